/*
 * Packs many small behaviors into one function object, chosen by the integer tag fixed at
 * construction. The behaviors include advancing a seekable transition's clock, building and
 * caching a shape's border drawing, clamping drag and scroll deltas, placing layout items,
 * forwarding autofill and IME input, and writing values into mutable states. Each dispatch call
 * casts the captured target, and usually the argument, to the types its branch expects, so a tag
 * paired with the wrong target fails with a ClassCastException. Branches that don't return
 * explicitly fall through to UnitResult.INSTANCE. The companion builds instances and can hand a
 * new one to a LambdaHost.
 */
package app.consent

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Looper
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.foundation.gestures.DragGestureNode
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.text.input.ImeAction

/**
 * One function object whose behavior is selected by [type]; [target] holds the captured value.
 */
class MultiplexLambda(
    @JvmField val target: Any?,
    @JvmField val type: Int,
) : FunctionMarker, UnaryFunction {

    /**
     * The meaning of arg depends on the tag: a time in nanoseconds, a float delta, a scope or a
     * payload. The result is either the branch's own return value or UnitResult.INSTANCE.
     */
    override fun dispatch(arg: Any?): Any? {
        when (type) {

            // Tag 0 only records arg as the baseline time in A01, so the next tag 1 call measures
            // its elapsed time from this value.
            0 -> {
                val self = target as SeekableTransitionState<*>
                self.A01 = CommonUtils.toLong(arg)
            }

            1 -> {
                val self = target as SeekableTransitionState<*>
                val t = CommonUtils.toLong(arg)
                // Elapsed time since the previous call, for example 17_000_000 - 1_000_000 =
                // 16_000_000, which is divided by A00 as a double before conversion.
                val playTimeNanos = t - self.A01
                // The baseline moves to t before any entry is processed, so the next call's delta
                // starts here whatever happens below.
                self.A01 = t
                val playTime = TimeConverter.convert(playTimeNanos.toDouble() / self.A00)
                val entries = self.A07
                val count = entries.size
                // The entry pass and compaction run only when A07 holds at least one entry.
                if (ComposeChecks.isNonZero(count)) {
                    val items = entries.items
                    var removedCount = 0
                    // Each entry is advanced by playTime through SeekableTransitionState.A03 and
                    // then flagged finished, and the compaction below reads that flag.
                    for (i in 0 until count) {
                        val e = items[i] as TransitionEntry
                        SeekableTransitionState.A03(e, playTime)
                        e.finished = true
                    }
                    // The observer hears of the change after every entry has been advanced but
                    // before the list is compacted.
                    val observer = self.A04
                    if (observer != null) {
                        observer.notifyChanged()
                    }
                    // Compact the backing array, dropping the finished entries
                    val oldSize = entries.size
                    val oldData = entries.items
                    val span = IntRanges.range(0, oldSize)
                    var index = span.first
                    val last = span.last
                    if (index <= last) {
                        // Compacts in place by copying each slot to index - removedCount, where
                        // removedCount counts the finished entries seen before it. With [a
                        // finished, b, c finished, d], b goes to 0, c to 1, then d to 3 - 2 = 1,
                        // giving [b, d] with size 2.
                        while (true) {
                            oldData[index - removedCount] = oldData[index]
                            if ((oldData[index] as TransitionEntry).finished) {
                                removedCount++
                            }
                            if (index == last) {
                                break
                            }
                            index++
                        }
                    }
                    // Clears the trailing slots that are no longer part of the list, from the new
                    // size up to the old size.
                    ArrayHelpers.clearRange(oldData, oldSize - removedCount, oldSize)
                    entries.size -= removedCount
                }
                // The current entry takes its direction from A02, is advanced by the same
                // playTime, and publishes its progress to A09. It is dropped only when progress
                // equals 1f exactly, and A06 runs afterwards whether or not it was dropped.
                val current = self.A03
                if (current != null) {
                    current.direction = self.A02
                    SeekableTransitionState.A03(current, playTime)
                    val progress = current.progress
                    self.A09.set(progress)
                    if (current.progress == 1f) {
                        self.A03 = null
                    }
                    SeekableTransitionState.A06(self)
                }
            }

            2 -> {
                val self = target as UnaryFunction
                // Converts nanoseconds to milliseconds by integer division, which truncates, so
                // 16_999_999 becomes 16, and forwards the result to the wrapped function.
                val millis = CommonUtils.toLong(arg) / 1_000_000L
                return self.dispatch(millis)
            }

            3 -> {
                val value = target
                // Tags 3 and 4 return a new DesugarFunction that wraps the same target with tag 2
                // or tag 3.
                FunctionDefaults.DEFAULT
                return DesugarFunction(value, 2)
            }

            4 -> {
                val value = target
                FunctionDefaults.DEFAULT
                return DesugarFunction(value, 3)
            }

            5 -> {
                // Builds the border drawing for the outline of the node's shape
                val stroke = target as DrawCache
                val c = arg as DrawScopeWrapper
                // The border is built only when alpha times density is not negative and the
                // shape's smaller side is positive. Otherwise control skips to the
                // ShadowStateFactory fallback at the end of this branch.
                if (stroke.alpha * c.density() >= 0f &&
                    ScalarHelpers.minDimension(c.scope.size()) > 0f
                ) {
                    val alpha = stroke.alpha
                    // An alpha of exactly 0 gives a 1-pixel border, otherwise ceil(alpha *
                    // density), capped at ceil(minDimension / 2). For alpha 1.5, density 2 and a
                    // 100x40 size: min(ceil 3, ceil 20) = 3.
                    val borderSize = Math.min(
                        if (ComposeChecks.isZero(alpha.compareTo(0f))) 1f else Math.ceil((alpha * c.density()).toDouble()).toFloat(),
                        Math.ceil((ScalarHelpers.minDimension(c.scope.size()) / 2.0f).toDouble()).toFloat()
                    )
                    val halfBorder = borderSize / 2.0f
                    val halfBorderBits = ObjectFactories.floatBitsAsLong(halfBorder)
                    // Puts the bits of halfBorder in both 32-bit halves, giving an offset with x =
                    // y = halfBorder, so a border of 3 gives (1.5, 1.5).
                    var floatBitsAsLong = (halfBorderBits shl 32) or (halfBorderBits and 0xffffffffL)
                    // Packs the size shrunk by one border width, so 100x40 with a border of 3
                    // gives 97x37.
                    var diff = ComposeChecks.packFloats(
                        ComposeHelpers.width(c.scope.size()) - borderSize,
                        ComposeHelpers.height(c.scope.size(), 4294967295L) - borderSize
                    )
                    val strokeWidth = 2.0f * borderSize
                    val minDimension = ScalarHelpers.minDimension(c.scope.size())
                    // The three-way comparison of twice the border against minDimension yields 1,
                    // 0 or -1. The flag decides whether the shape is treated as fully covered, and
                    // with a border of 20 on a 40 side the comparison is 0.
                    val isBorderLargerThanShape = ComposeHelpers.isPositive(
                        if (strokeWidth > minDimension) 1 else if (strokeWidth == minDimension) 0 else -1
                    )

                    val shape = stroke.shape
                    val outlineSize = c.scope.size()
                    // The outline is built at the scope's size and layout direction. Generic,
                    // rounded and rectangle outlines each take their own path, and any other kind
                    // throws.
                    val targetVal = shape.createOutline(c, c.scope.layoutDirection, outlineSize)
                    if (targetVal is OutlineGeneric) {
                        val brush = stroke.brush
                        val brushRect: UnaryFunction
                        // When the border covers the whole shape, the outline is drawn directly
                        // through BrushLambda tag 8 and the bitmap cache is skipped.
                        if (isBorderLargerThanShape) {
                            brushRect = BrushLambda.create(targetVal, brush, 8)
                        } else {
                            val isSolidColor = brush is SolidBrush
                            val fillColor: ColorFilterWrapper?
                            val alphaOnly: Int
                            // A solid brush is reduced to an opaque color filter and uses an
                            // ALPHA_8 bitmap (alphaOnly 1). Any other brush keeps its colors in
                            // ARGB_8888 and gets no filter.
                            if (isSolidColor) {
                                val color = ColorValues.copyAlpha(1.0f, (brush as SolidBrush).color)
                                fillColor = ColorFilterWrapper(color, 5)
                                alphaOnly = 1
                            } else {
                                alphaOnly = 0
                                fillColor = null
                            }
                            val shapePath = targetVal.path
                            val bounds = shapePath.bounds()
                            var drawCache = stroke.cache
                            // The BorderCache is created on first use and stored on stroke, so the
                            // path, bitmap, canvas and draw scope are reused by later calls.
                            if (drawCache == null) {
                                drawCache = BorderCache(0)
                                drawCache.bitmapSource = null
                                drawCache.canvas = null
                                drawCache.drawScope = null
                                drawCache.path = null
                                stroke.cache = drawCache
                            }
                            var path = drawCache.path
                            if (path == null) {
                                path = ShapePathImpl.create()
                                drawCache.path = path
                            }
                            (path as ShapePathImpl).internal.reset()
                            path.addRect(bounds, Direction.CounterClockwise)
                            path.combine(path, shapePath, 0)
                            val bitmapRef = ValueRef.create()
                            val right = bounds.right
                            val left = bounds.left
                            val roundedWidth = MiscUtils.roundToInt(right - left)
                            val bottom = bounds.bottom
                            val top = bounds.top
                            // The bitmap size is the rounded width and height of the bounds,
                            // packed with the width in the high 32 bits and the height in the low
                            // 32 bits, and unpacked again further down.
                            val packTwoInts = CommonUtils.packTwoInts(roundedWidth, MiscUtils.roundToInt(bottom - top))
                            val cache = stroke.cache
                            Checks.requireNotNull(cache)
                            var bitmapSource = cache!!.bitmapSource
                            var cacheCanvas = cache.canvas
                            val currentFormat = if (bitmapSource != null) ConfigValue(bitmapSource.pixelFormat()) else null
                            var formatMatches = false
                            // A cached bitmap whose format value is 0 always counts as matching.
                            // Any other format matches only if it equals alphaOnly, and having no
                            // bitmap never matches.
                            if (currentFormat == null || currentFormat.value != 0) {
                                var requiredFormat: ConfigValue? = null
                                if (bitmapSource != null) {
                                    requiredFormat = ConfigValue(bitmapSource.pixelFormat())
                                }
                                if (requiredFormat != null && alphaOnly == requiredFormat.value) {
                                    formatMatches = true
                                }
                            } else {
                                formatMatches = true
                            }
                            // The bitmap and canvas are rebuilt when either is missing, when the
                            // scope is wider or taller than the cached bitmap, or when the format
                            // differs. Otherwise both are reused as they are.
                            if (bitmapSource == null || cacheCanvas == null ||
                                ComposeHelpers.width(c.scope.size()) > (bitmapSource as PixelFormatSource).bitmap.width ||
                                ComposeHelpers.height(c.scope.size(), 4294967295L) > bitmapSource.bitmap.height ||
                                !formatMatches
                            ) {
                                val bitmapWidth = (packTwoInts shr 32).toInt()
                                val bitmapHeight = (packTwoInts and 0xffffffffL).toInt()
                                val colorSpace = ColorSpaces.DEFAULT
                                // Uses the Bitmap.createBitmap overload that takes display
                                // metrics, config, a hasAlpha flag and a color space, with null
                                // display metrics.
                                val bitmap = Bitmap.createBitmap(
                                    null, bitmapWidth, bitmapHeight,
                                    if (alphaOnly == 0) Bitmap.Config.ARGB_8888 else Bitmap.Config.ALPHA_8, true,
                                    ColorSpaceHolder.get(colorSpace)
                                )
                                val newSource = PixelFormatSource(bitmap)
                                bitmapSource = newSource
                                cache.bitmapSource = bitmapSource
                                CanvasHolder.canvas
                                val newCanvas = AndroidCanvasWrapper()
                                cacheCanvas = newCanvas
                                newCanvas.canvas = Canvas(newSource.bitmap)
                                cache.canvas = cacheCanvas
                            }
                            var drawScope = cache.drawScope
                            if (drawScope == null) {
                                drawScope = DrawScopeCache()
                                cache.drawScope = drawScope
                            }

                            val sizeBounds = ToSize.toSize(packTwoInts)
                            val layoutDirection = c.scope.layoutDirection
                            // The draw scope's density, direction, canvas and size are saved here,
                            // pointed at the cache canvas for the off-screen drawing, and restored
                            // after cacheCanvas.restore().
                            val state = drawScope.state
                            val density = state.density
                            val previousDirection = state.layoutDirection
                            val canvas = state.canvas
                            val previousSize = state.size
                            state.density = c
                            state.layoutDirection = layoutDirection
                            state.canvas = cacheCanvas
                            state.size = sizeBounds
                            cacheCanvas!!.save()
                            val color = ColorValues.DEFAULT
                            val fill = FillStyle.INSTANCE
                            // Fills the whole cached area with ColorValues.DEFAULT before the
                            // border is drawn.
                            drawScope.drawRectangle(null, fill, 1.0f, 0, color, 0L, sizeBounds)
                            val offsetX = -left
                            val offsetY = -top
                            val drawContext = drawScope.drawContext
                            val contextImpl = drawContext as DrawContextImpl
                            val transform = contextImpl.transform
                            // Translates by -left and -top so the bounds' top-left corner maps to
                            // the bitmap origin. The finally block undoes the translation even if
                            // drawing throws.
                            transform.translate(offsetX, offsetY)
                            try {
                                val borderStroke = StrokeHolder(strokeWidth, 4.0f, 0, 0)
                                val scope: DrawingScope = drawScope
                                // Strokes the shape with strokeWidth, which is twice borderSize.
                                // The combined path is then filled under a scale of (w + 1) / w
                                // about the center, so a 100-wide scope scales by 1.01.
                                scope.drawPath(brush, null, shapePath, borderStroke, 1.0f, 3)
                                val scopeSize = drawScope.size()
                                val scopeWidth = ComposeHelpers.width(scopeSize)
                                val scaleX = (scopeWidth + 1.0f) / scopeWidth
                                val scopeHeight = ComposeHelpers.height(scopeSize, 4294967295L)
                                val scaleY = (scopeHeight + 1.0f) / scopeHeight
                                val center = drawScope.center()
                                val params = contextImpl.owner.state
                                val savedSize = params.size
                                params.canvas.save()
                                try {
                                    transform.scale(scaleX, scaleY, center)
                                    scope.drawPath(brush, null, path, fill, 1.0f, 0)
                                } finally {
                                    // Restoring in finally keeps the scale from leaking into the
                                    // outer translation or into later drawing.
                                    DrawContextBase.restoreTransform(params, drawContext, savedSize)
                                }
                            } finally {
                                transform.translate(-offsetX, -offsetY)
                            }

                            cacheCanvas.restore()
                            state.density = density
                            state.layoutDirection = previousDirection
                            state.canvas = canvas
                            state.size = previousSize
                            (bitmapSource as PixelFormatSource).bitmap.prepareToDraw()
                            bitmapRef.element = bitmapSource

                            brushRect = BitmapBorderDraw(bounds, fillColor, bitmapRef, 0, packTwoInts)
                        }

                        // Every border result is stored on c.shadow as well as returned, so the
                        // scope keeps the last drawing built for it.
                        val shadow = ShadowHolder()
                        shadow.value = brushRect
                        c.shadow = shadow
                        return shadow
                    } else {
                        if (targetVal is OutlineRounded) {
                            val brush = stroke.brush
                            val roundRect = targetVal.rounded
                            val aComposeBrush: UnaryFunction
                            // A simple round rect uses only its top-left radius and draws with
                            // RoundedCompositeMaker, using the precomputed offset and inner size.
                            // Other round rects go through a cached path.
                            if (RoundRectUtils.isSimple(roundRect)) {
                                val cornerRadius = roundRect.topLeft
                                val borderStroke = StrokeHolder(borderSize, 4.0f, 0, 0)
                                aComposeBrush = RoundedCompositeMaker(brush, borderStroke, halfBorder, borderSize, cornerRadius, floatBitsAsLong, diff, isBorderLargerThanShape)
                            } else {
                                var cacheObject = stroke.cache
                                if (cacheObject == null) {
                                    cacheObject = BorderCache(0)
                                    cacheObject.bitmapSource = null
                                    cacheObject.canvas = null
                                    cacheObject.drawScope = null
                                    cacheObject.path = null
                                    stroke.cache = cacheObject
                                }
                                var path = cacheObject.path
                                if (path == null) {
                                    path = ShapePathImpl.create()
                                    cacheObject.path = path
                                }
                                (path as ShapePathImpl).internal.reset()
                                val direction = Direction.CounterClockwise
                                path.addRoundRect(roundRect, direction)
                                // Unless the border covers the shape, an inner round rect inset by
                                // borderSize, with each corner radius reduced by insetRadius, is
                                // combined in to leave a ring. On a 100x40 rect this inner rect
                                // runs from (3, 3) to (97, 37).
                                if (!isBorderLargerThanShape) {
                                    val path2 = ShapePathImpl.create()
                                    val innerRight = roundRect.right - roundRect.left - borderSize
                                    val innerBottom = roundRect.bottom - roundRect.top - borderSize
                                    val topLeft = DrawCache.insetRadius(borderSize, roundRect.topLeft)
                                    val topRight = DrawCache.insetRadius(borderSize, roundRect.topRight)
                                    val bottomLeft = DrawCache.insetRadius(borderSize, roundRect.bottomLeft)
                                    val bottomRight = DrawCache.insetRadius(borderSize, roundRect.bottomRight)
                                    path2.addRoundRect(RoundRectHolder(borderSize, borderSize, innerRight, innerBottom, topLeft, topRight, bottomRight, bottomLeft), direction)
                                    path.combine(path, path2, 0)
                                }
                                aComposeBrush = BrushLambda.create(path, brush, 7)
                            }
                            val shadow = ShadowHolder()
                            shadow.value = aComposeBrush
                            c.shadow = shadow
                            return shadow
                        } else {
                            if (targetVal !is OutlineRect) {
                                throw ErrorFactoryCompat.create()
                            }
                            val brush = stroke.brush
                            val style: PaintStyle
                            // A rect that the border covers is filled in full from offset 0 at the
                            // full size. Otherwise a stroke of borderSize is drawn starting at
                            // halfBorder with the shrunk size.
                            if (isBorderLargerThanShape) {
                                floatBitsAsLong = 0L
                                diff = c.scope.size()
                                style = FillStyle.INSTANCE
                            } else {
                                style = StrokeHolder(borderSize, 4.0f, 0, 0)
                            }
                            val aComposeBrush = GenericCompositeMaker(brush, style, floatBitsAsLong, diff)
                            val shadow = ShadowHolder()
                            shadow.value = aComposeBrush
                            c.shadow = shadow
                            return shadow
                        }
                    }
                }
                // Reached when the border width is negative or the shape has no area, so nothing
                // is built from the outline.
                val brushTransform = ShadowStateFactory.create(20)
                val shadow = ShadowHolder()
                shadow.value = brushTransform
                c.shadow = shadow
                return shadow
            }

            6 -> {
                val ref = target as FlagRef
                val node = arg as ScrollableNodeHolder
                val z: Boolean
                // The flag only turns true: once set it stays set, and otherwise it becomes true
                // when this node's enabled is true. The negated return is true only while no
                // enabled node has been seen.
                if (!ref.element) {
                    Checks.requireNotNullWithMessage(
                        "null cannot be cast to non-null type androidx.compose.foundation.gestures.ScrollableContainerNode",
                        node
                    )
                    val enabled = (node as ScrollContainerNode).enabled
                    var found = false
                    if (enabled) {
                        found = true
                    }
                    z = found
                } else {
                    z = true
                }
                ref.element = z
                return !z
            }

            // Tag 7 does nothing and returns UnitResult.INSTANCE.
            7 -> {}

            8 -> {
                val self = target as ScrollNodeState
                // The handler is looked up through the composition local HANDLER, and perform(0)
                // runs only while the node is enabled.
                if (self.enabled) {
                    (CompositionLocals.get(LocalKeys.HANDLER, self) as ActionHandler).perform(0)
                }
            }

            9 -> {
                val self = target as PressableNode
                // The callback runs only while the node is pressed, so calls made after release
                // are ignored.
                if (self.pressed) {
                    val callback = self.callback
                    callback.invoke()
                }
            }

            10 -> {
                val action = target as DeferredAction
                action.run()
            }

            11 -> {
                val layoutModifier = target as PlaceableItem
                val scope = arg as PlacingScope
                // Places the item at packed position (0, 0) with the default mode and a z of 0.
                layoutModifier.place(
                    PlacementModes.DEFAULT, 0.0f,
                    PlaceableItem.placementOffset(scope, layoutModifier, ComposeChecks.packInts(0, 0))
                )
            }

            12 -> {
                val thumb = target as DragState
                val dragValue = CommonUtils.toFloat(arg)
                val measure = thumb.measure
                // Adds the new delta to the leftover fraction from earlier calls, clamps to [0,
                // max], and stores only the rounded whole part, keeping the remainder in offset.
                // With measure 10, offset 0.3 and drag 2.4: result 12.7, rounded 3, measure 13,
                // offset -0.3.
                val result = measure.get() + dragValue + thumb.offset
                val coerceIn = IntRanges.clamp(result, 0.0f, thumb.max.get().toFloat())
                val unchanged = ComposeChecks.isZero(if (result < coerceIn) -1 else if (result == coerceIn) 0 else 1)
                val diff = coerceIn - measure.get()
                val rounded = Math.round(diff)
                measure.set(measure.get() + rounded)
                thumb.offset = diff - rounded
                // Returns the full drag when nothing was clamped, otherwise the clamped
                // difference. With max 12, the example above returns 2 and leaves offset at 0.
                return if (!unchanged) diff else dragValue
            }

            13 -> {
                val callback = target as NullaryFunction
                callback.invoke()
            }

            14 -> {
                val gesture = target as DragGestureNode
                // Forwards arg unchanged to the function held in the gesture node's A0C and
                // returns its result.
                return (gesture.A0C as UnaryFunction).dispatch(arg)
            }

            15 -> {
                // Reads the function out of the state, calls it with arg and returns the result as
                // a float. Tag 38 does the same but discards the result.
                return CommonUtils.toFloat((StateAccess.valueOf(target) as UnaryFunction).dispatch(arg))
            }

            16 -> {
                val modifier = target as ScrollingLogic
                val offset = arg as OffsetHolder
                val transform = modifier.A04
                val delta = offset.packed
                // Wraps the result of ScrollingLogic.A01, computed from the packed delta, back
                // into an OffsetHolder.
                return OffsetHolder.of(ScrollingLogic.A01(transform, modifier, modifier.A00, delta))
            }

            19 -> {
                val layoutModifier = target as PlaceableItem
                val scope = arg as PlacingScope
                var coordinates = 0L
                // Left-to-right layouts place at x = 0. Otherwise, when the parent width is
                // nonzero, x = width - measuredWidth, so a 300 parent and a 100 item give 200,
                // shifted into the high 32 bits with y = 0.
                if (scope.layoutDirection() != LayoutDirectionKind.Ltr) {
                    val width = scope.parentWidth()
                    if (width != 0) {
                        coordinates = (width - layoutModifier.measuredWidth - (0L shr 32).toInt()).toLong() shl 32
                    }
                }
                layoutModifier.place(null, 0.0f, PlaceableItem.placementOffset(scope, layoutModifier, coordinates))
            }

            // Tags 20 and 21 throw on every call.
            20 -> throw MiscUtils.newException("properties")
            21 -> throw MiscUtils.newException("properties")

            23, 24 -> {
                val self = target as PropertyReceiver
                val value = ((arg as AutofillInput) as AndroidAutofillInput).value
                // Only toggle input is handled: it sets TOGGLE to On or Off and returns true. Any
                // other input returns false and leaves the property untouched.
                if (value.isToggle) {
                    val toggleValue = value.toggleValue
                    val state = if (toggleValue) ToggleState.On else ToggleState.Off
                    self.setProperty(PropertyKeys.TOGGLE, state)
                    return true
                }
                return false
            }

            25 -> {
                val source = target as LongSource
                val sink = arg as PropertyReceiver
                val key = SelectionKeys.HANDLE
                val kind = HandleKind.Cursor
                val position = source.value()
                val anchor = HandleAnchor.Middle
                // Publishes a cursor handle anchored in the middle at the position read from
                // source, with its last flag set to true.
                sink.setProperty(key, CursorInfo(kind, anchor, position, true))
            }

            26 -> {
                val list = target as List<*>
                val scope = arg as PlacingScope
                val size = list.size
                // Places every item in list order at (0, 0).
                for (i in 0 until size) {
                    PlacingScope.placeAt(scope, list[i] as PlaceableItem, 0, 0)
                }
            }

            27 -> {
                val mutableState = target as MutableState<Any?>?
                if (mutableState != null) {
                    mutableState.setValue(arg)
                }
            }

            28 -> {
                val mutableState = target as MutableState<Any?>
                val toggle = arg as ValueHolder
                // Writes primary when the holder's flag is set, otherwise secondary.
                mutableState.setValue(if (toggle.flag) toggle.primary else toggle.secondary)
            }

            29 -> {
                val ts = target as TextFieldStateHolder
                val mutableState = ts.current as MutableState<Any?>
                mutableState.setValue(arg)
            }

            // Returns a new DesugarFunction that wraps the target with tag 4.
            30 -> return DesugarFunction(target, 4)

            31 -> {
                val self = target as TextFieldStateHolder
                val coordinates = arg as NodeCoordinates
                val ref = MutableState.A04(self)
                // The coordinates are stored only when MutableState.A04 finds a holder for this
                // state.
                if (ref != null) {
                    ref.coordinates = coordinates
                }
            }

            32 -> (target as TextFieldSelectionManager).A0A()

            33 -> {
                val self = target as TextFieldStateHolder
                val msg = arg as Payload
                val text = msg.annotatedText.text
                val annotated = self.annotated
                // When the new text differs from the current annotated text (a null annotation
                // also counts as different), the update sink is reset to None and A08 is applied
                // with false. A08 goes to the state when A0A accepts it, otherwise to the
                // fallback.
                if (!Checks.areEqual(text, annotated?.text)) {
                    val none = TextFieldUpdate.None
                    self.updateSink.setValue(none)
                    val state = self.stateRef
                    MutableState.A08(if (!MutableState.A0A(state)) self.fallback else state, false)
                }
                // Selection and cursor are cleared on every payload, before the change listener
                // sees it, and the recompose scope is invalidated last, only when it has an
                // invalidator.
                val empty = TextRanges.EMPTY
                MutableState.A07(self.selectionState, empty)
                MutableState.A07(self.cursorState, empty)
                self.changeListener.dispatch(msg)
                val currentScope = self.recomposeScope as RecomposeScopeHandle
                val scopeInvalidator = currentScope.invalidator
                if (scopeInvalidator != null) {
                    scopeInvalidator.invalidate(currentScope, null)
                }
            }

            34 -> {
                val self = target as TextFieldStateHolder
                val imeState = arg as ImeAction
                // Tags 34 and 35 make the same handler call. Tag 34 discards its result and tag 35
                // returns it.
                self.imeStates.handle(imeState.A00)
            }

            35 -> {
                val self = target as TextFieldStateHolder
                val imeState = arg as ImeAction
                return self.imeStates.handle(imeState.A00)
            }

            36 -> {
                val listener = target as PositionListener
                val position = (arg as OffsetHolder).packed
                // Unpacks the offset and reports it under the default position kind.
                listener.onPosition(PositionKinds.DEFAULT, position)
            }

            37 -> {
                val matrix = (arg as FloatTransformHolder).values
                val coordinates = target as NodeCoordinates
                // The matrix is applied only while the coordinates are attached, and detached
                // nodes are skipped.
                if (coordinates.isAttached()) {
                    CoordinateOwners.ownerOf(coordinates).transform(coordinates, matrix)
                }
            }

            // Same as tag 15 except that the result is discarded and UnitResult.INSTANCE is
            // returned.
            38 -> {
                (StateAccess.valueOf(target) as UnaryFunction).dispatch(arg)
            }

            39 -> {
                val animatedValue = target as AnimatedValue
                // Trims the delta so the value stays within [0, limit] and returns the amount
                // actually applied. With current 8 and limit 10: a drag of 5 applies 2, and a drag
                // of -9 applies -8.
                var dragValue = CommonUtils.toFloat(arg)
                val current = animatedValue.current
                val newValue = current.get() + dragValue
                val limit = animatedValue.target
                if (newValue > limit.get()) {
                    dragValue = limit.get() - current.get()
                } else if (newValue < 0.0f) {
                    dragValue = -current.get()
                }
                current.set(current.get() + dragValue)
                return dragValue
            }

            41 -> {
                val self = target as ActionModeHolder
                val callback = arg as NullaryFunction
                val androidView = self.view
                val handler = androidView.handler
                // Runs the callback inline on the view handler's own thread and posts it
                // otherwise. With no handler, the check succeeds only on a thread that has no
                // Looper, and anywhere else the null-safe post does nothing.
                if (handler?.looper === Looper.myLooper()) {
                    callback.invoke()
                } else {
                    androidView.handler?.post(ActionRunnable(callback))
                }
            }

            42 -> {
                val actionModeDelegate = target as ActionModeHolder
                // Tags 42 and 43 do nothing when no action mode is set.
                actionModeDelegate.mode?.invalidate()
            }

            43 -> {
                val actionModeDelegate = target as ActionModeHolder
                actionModeDelegate.mode?.invalidateContentRect()
            }

            44 -> {
                val s = target as MutableState<Any?>
                // Tags 44 and 46 both write arg straight into the state.
                s.setValue(arg)
            }

            45 -> {
                val modifierManager = target as ActionModeHolder
                val entry = modifierManager.state
                // Recomputes the entry's current value from its source before returning a
                // DesugarFunction that wraps the holder with tag 5.
                entry.current = SnapshotValues.compute(entry.source)
                return DesugarFunction(modifierManager, 5)
            }

            46 -> {
                val s = target as MutableState<Any?>
                s.setValue(arg)
            }

            47 -> {
                val drawable = target as Drawable
                val scope = arg as DrawingScope
                val canvas = DrawScopeCache.canvasOf(scope)
                val size = scope.size()
                // Sizes the drawable to the scope, truncating the float width and height to ints,
                // and draws it on the native canvas behind the scope's canvas.
                drawable.setBounds(0, 0, ComposeChecks.width(size).toInt(), ComposeChecks.height(size).toInt())
                drawable.draw(AndroidCanvasWrapper.nativeCanvasOf(canvas, canvas))
            }

            48 -> {
                val self = target as ComposeHolder
                (self.content as BinaryFunction).invoke(
                    arg,
                    CompositionLocals.get(AndroidCompositionLocals_androidKt.A01, self)
                )
            }

            49 -> {
                val value = target
                (arg as UnaryFunction).dispatch(value)
            }

            else -> {
                // Every tag not listed above, such as 17, 18, 22, 40, a negative tag or one above
                // 49, places the target at (0, 0) in arg's scope.
                val placeable = target as PlaceableItem
                PlacingScope.placeAt(arg as PlacingScope, placeable, 0, 0)
            }
        }
        // Shared result for every branch that doesn't return its own value.
        return UnitResult.INSTANCE
    }

    /**
     * Factory helpers, so callers build instances without touching the constructor.
     */
    companion object {
        /** Allocates an instance with its tag and captured value. */
        @JvmStatic
        fun create(target: Any?, type: Int): MultiplexLambda = MultiplexLambda(target, type)

        /** Allocates an instance and hands it to [host]. */
        @JvmStatic
        fun createAndAdd(host: LambdaHost, target: Any?, type: Int): MultiplexLambda {
            val instance = MultiplexLambda(target, type)
            // The host receives the instance through afterCompose before the caller gets it back.
            host.afterCompose(instance)
            return instance
        }
    }
}
