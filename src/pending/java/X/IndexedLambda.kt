/*
 * Supplies one two-argument callback object whose behaviour is picked by an integer kind fixed at
 * construction, so a single class can serve many save, compose, join and context-folding roles.
 * Most kinds turn a text, paragraph or span value into plain saveable data, either by reading one
 * field or by encoding each part with a saver from TextSavers or ParagraphSavers and packing the
 * results into a fixed-order list. Kind 44 builds the navigation controller's saved-state Bundle,
 * and the last kinds join strings, fold coroutine contexts and compare values. Callers create an
 * instance with the right kind and call dispatch, which holds no state between calls except
 * through the objects passed in.
 */
package X

import android.os.Bundle
import app.consent.*

// Two-argument lambda whose body is chosen by `kind`: saving text and paragraph style values,
// saving navigation controller state, string joining and coroutine context folding.
class IndexedLambda : ObjectBiFunction, LambdaType {
    @JvmField
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    companion object {
        /**
         * Plain factory with the same result as calling the constructor.
         */
        @JvmStatic
        fun of(kind: Int): IndexedLambda = IndexedLambda(kind)

        /**
         * Saves [value] with the saver [key] and returns a list of [extra] followed by the saved value.
         */
        @JvmStatic
        fun encodeAll(key: StateSaver<*, *>, ks: SaveScope, value: Any?, extra: Any?): ArrayList<Any?> {
            // Used by kinds 7, 10, 12, 22, 23, 38 and 43. The first list element is stored as
            // given and is never passed through a saver, so it must already be saveable data.
            val enc = TextSavers.encode(key, ks, value)
            return ListBuilders.listOfTwo(extra, enc)
        }
    }

    // Inputs are untyped and each kind casts a and b to the types it expects, so a wrong pairing
    // of kind and arguments fails with a ClassCastException rather than returning a value. Many
    // kinds ignore a, and a is usually the SaveScope handed to nested savers.
    override fun dispatch(a: Any?, b: Any?): Any? {
        when (kind) {
            // Ignores a and returns whatever the holder's provider supplies at the moment of the
            // call.
            0 -> return ((b as ProvidedValueHolder).provider.provide())
            1 -> {
                // a carries the block index; the second encode argument is fixed at 0.
                val index = CommonUtils.toInt(a)
                return AlignedBlocks.ALIGNED_BLOCK.encode(b as BlockTarget, 0, index)
            }
            2 -> {
                val receiver = b as ScrollerPosition
                val saver = ScrollerPosition.SAVER
                // The saved form is a two-element list: the current scroll offset, then true only
                // when the orientation is Vertical (compared by identity).
                return Checks.listOf(arrayOf(receiver.offsetState.current, receiver.behavior.value === ScrollOrientation.Vertical))
            }
            3 -> {
                val vb = a as ComposerHandle
                val changed = CommonUtils.toInt(b)
                // Only the low two bits of changed matter; for example changed = 6 gives 6 and 3 =
                // 2, which is compared with 2 before checkSlot decides. When checkSlot reports
                // false the restart group is closed here, and the branch always returns the Unit
                // value.
                if (!CommonUtils.checkSlot(vb, changed, ValueHelpers.differs(changed and 3, 2))) {
                    vb.endRestartGroup()
                }
                return UnitValue.INSTANCE
            }
            4 -> {
                val vb = a as ComposerHandle
                val changed = CommonUtils.toInt(b)
                // Same steps as kind 3, so both kinds behave identically.
                if (!CommonUtils.checkSlot(vb, changed, ValueHelpers.differs(changed and 3, 2))) {
                    vb.endRestartGroup()
                }
                return UnitValue.INSTANCE
            }
            5 -> {
                val bundle = b as SlotHolder
                // The map belongs to the holder and survives between calls, so keys saved earlier
                // and not visited now keep their last saved value.
                val hashMap = bundle.map
                // Walk the table's control bytes eight slots per group; a byte below 0x80 marks a full slot
                // whose entry is saved into the map, or removed from it when it saves nothing.
                val slotTable = bundle.table
                val keys = slotTable.keys
                val values = slotTable.values
                val metas = slotTable.meta
                // i is the index of the last group the walk may reach; with fewer than two meta
                // words it is negative and the whole walk is skipped.
                var i = metas.size - 2
                if (i >= 0) {
                    var pos = 0
                    while (true) {
                        var meta = metas[pos]
                        // Groups that fail this mask test are passed over without looking at any
                        // of their slots.
                        if ((ValueHelpers.maskEmptyOrDeleted(meta) and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val tail = CommonUtils.tailAdjust(pos, i)
                            // The group can hold fewer than eight slots near the end of the table,
                            // in which case limit is smaller and the walk stops after this group.
                            val limit = 8 - tail
                            var bit = 0
                            while (bit < limit) {
                                if ((meta and 0xFFL) < 0x80) {
                                    // Each group covers eight slots, so slot index is group times
                                    // eight plus byte position; for example pos = 2 and bit = 3
                                    // give idx = 19.
                                    val idx = (pos shl 3) + bit
                                    val hostKey = keys[idx]
                                    val outerMap = (values[idx] as SaveableEntry).performSave()
                                    // An empty save result removes the key, so restored state
                                    // never contains empty entries for it.
                                    if (outerMap.isEmpty()) {
                                        hashMap.remove(hostKey)
                                    } else {
                                        hashMap[hostKey] = outerMap
                                    }
                                }
                                // Shifting right by one byte brings the next slot's control byte
                                // into the low eight bits tested above.
                                meta = meta shr 8
                                bit++
                            }
                            if (limit != 8) {
                                break
                            }
                        }
                        if (pos == i) {
                            break
                        }
                        pos++
                    }
                }
                // Returning null rather than an empty map means nothing at all is stored for this
                // holder.
                if (hashMap.isEmpty()) {
                    return null
                }
                return hashMap
            }
            6 -> {
                // Identity: the second argument is returned unchanged and a is ignored.
                return b
            }
            7 -> {
                val ks = a as SaveScope
                val ev = b as AnnotatedTextValue
                // Saved as a two-element list: the raw text, then the annotation ranges encoded
                // with the range-list saver.
                return encodeAll(TextSavers.annotationRangeListSaver, ks, ev.annotations, ev.text)
            }
            8 -> return ((b as TextDecorationValue).mask)
            9 -> {
                val item = b as Tri
                // A two-element list of x then y, both stored as plain floats.
                return ArrayLists.listOf(arrayOfNulls<Float>(2).apply {
                    this[0] = item.x
                    this[1] = item.y
                }, true)
            }
            10 -> {
                val ks = a as SaveScope
                val item = b as TextIndentValues
                val textUnitKey = TextSavers.textUnitSaver
                // The first-line indent is encoded first and placed ahead of the rest-line indent,
                // giving [firstLine, restLine], both through the same text-unit saver.
                val enc0 = TextSavers.encode(textUnitKey, ks, TextUnitValue(item.firstLine))
                return encodeAll(textUnitKey, ks, TextUnitValue(item.restLine), enc0)
            }
            11 -> return ((b as FontWeightValue).weight)
            12 -> {
                val ks = a as SaveScope
                val item = b as LinkHolder
                // Saved as [url, encoded styles].
                return encodeAll(TextSavers.linkStylesSaver, ks, item.styles, item.url)
            }
            13 -> return ((b as BaselineShiftValue).multiplier)
            14 -> {
                val ks = a as SaveScope
                val items = b as List<*>
                // The output list is presized from the input and filled in the same order, one
                // encoded range per input element; an empty input gives an empty list.
                val collection = ValueHelpers.arrayListSized(items)
                val item = items.size
                var index = 0
                while (index < item) {
                    val value = items[index]
                    collection.add(TextSavers.encode(TextSavers.annotationRangeSaver, ks, value))
                    index += 1
                }
                return collection
            }
            15 -> {
                return ArrayLists.listOf(arrayOfNulls<Int>(2).apply {
                    val item = (b as PackedRange).packed
                    // The packed long is split into its high and low 32-bit halves, stored in that
                    // order.
                    this[0] = CommonUtils.getHighInt(item)
                    this[1] = ComposeHelpers.getLowInt(item)
                }, true)
            }
            16 -> return ArrayLists.listOf(
                arrayOfNulls<Any>(3).apply {
                    val ks = a as SaveScope
                    val shadow = b as ShadowValue
                    // Color and offset go through their own savers while the radius is stored as
                    // is, in the order color, offset, radius.
                    this[0] = TextSavers.encode(TextSavers.colorSaver, ks, ColorValue(shadow.packedColor))
                    this[1] = TextSavers.encode(TextSavers.offsetSaver, ks, OffsetValue.of(shadow.packedOffset))
                    this[2] = shadow.radius
                },
                true,
            )
            17 -> return ((b as TextAlignValue).value)
            18 -> return (b as TextDirectionValue).value
            19 -> return (b as HyphensValue).value
            20 -> return (b as FontStyleValue).value
            21 -> return (b as FontSynthesisValue).value
            // An unspecified text unit saves as false.
            22 -> {
                val ks = a as SaveScope
                val unit = b as TextUnitValue?
                val unspecified = TextUnitValue.UNSPECIFIED
                if (unit != null && unit.value == unspecified) {
                    return false
                }
                // The packed value is split into a float amount taken from its low part and a unit
                // type derived from the whole value; the list is [amount, encoded type].
                val packed = unit!!.value
                val unitAmount = ValueHelpers.lowFloat(packed)
                val unitType = TextUnitValue.of(packed)
                val textUnitType = TextUnitTypeValue(unitType)
                return encodeAll(TextSavers.textUnitTypeSaver, ks, textUnitType, unitAmount)
            }
            23 -> {
                val ks = a as SaveScope
                val item = b as ClickableHolder
                // Same layout as kind 12, but with the tag in first place instead of the url.
                return encodeAll(TextSavers.linkStylesSaver, ks, item.styles, item.tag)
            }
            24 -> {
                val item = (b as TextUnitTypeValue).value
                // The value is compared three ways against the larger constant and that result
                // goes to ValueHelpers.isZeroResult; when it holds the saved form is 0, the
                // smaller constant maps to 1, and any other type saves as false.
                if (ValueHelpers.isZeroResult(if (item < 8589934592L) -1 else if (item == 8589934592L) 0 else 1)) {
                    return 0
                }
                if (item == 4294967296L) {
                    return 1
                }
                return false
            }
            // An unspecified offset saves as false.
            25 -> {
                val item = b as OffsetValue?
                if (item != null && item.packed == 0x7FC00000_7FC00000L) {
                    return false
                }
                val packed = item!!.packed
                // x comes from the high half and y from the low half of the packed long, giving
                // [x, y].
                val packedFloatX = ValueHelpers.highFloat(packed)
                val packedFloatY = ValueHelpers.lowFloat(packed)
                return ArrayLists.listOf(
                    arrayOfNulls<Float>(2).apply {
                        this[0] = packedFloatX
                        this[1] = packedFloatY
                    },
                    true,
                )
            }
            26 -> {
                val ks = a as SaveScope
                val item = b as AnnotationRangeValue
                val annotation = item.annotation
                // The first matching is branch wins, so the order of these checks decides the type
                // of a value that matches more than one holder. Values of any other class throw.
                val annotationType = when (annotation) {
                    is ParagraphHolder -> AnnotationType.Paragraph
                    is SpanHolder -> AnnotationType.Span
                    is VerbatimHolder -> AnnotationType.VerbatimTts
                    is UrlHolder -> AnnotationType.Url
                    is LinkHolder -> AnnotationType.Link
                    is ClickableHolder -> AnnotationType.Clickable
                    is StringAnnotation -> AnnotationType.String
                    else -> throw ObjectFactories.newUnsupported()
                }
                // The branch is chosen by ordinal, so each number here must match the declaration
                // order of AnnotationType; reordering that enum sends annotations to the wrong
                // saver.
                val second = when (annotationType.ordinal) {
                    0 -> {
                        Checks.checkNotNullCast("null cannot be cast to non-null type androidx.compose.ui.text.ParagraphStyle", annotation)
                        TextSavers.encode(TextSavers.paragraphStyleSaver, ks, annotation)
                    }
                    1 -> {
                        Checks.checkNotNullCast("null cannot be cast to non-null type androidx.compose.ui.text.SpanStyle", annotation)
                        TextSavers.encode(TextSavers.spanStyleSaver, ks, annotation)
                    }
                    2 -> {
                        Checks.checkNotNullCast(
                            "null cannot be cast to non-null type androidx.compose.ui.text.VerbatimTtsAnnotation",
                            annotation,
                        )
                        TextSavers.encode(TextSavers.verbatimTtsSaver, ks, annotation)
                    }
                    3 -> {
                        Checks.checkNotNullCast("null cannot be cast to non-null type androidx.compose.ui.text.UrlAnnotation", annotation)
                        TextSavers.encode(TextSavers.urlAnnotationSaver, ks, annotation)
                    }
                    4 -> {
                        Checks.checkNotNullCast(
                            "null cannot be cast to non-null type androidx.compose.ui.text.LinkAnnotation.Url",
                            annotation,
                        )
                        TextSavers.encode(TextSavers.linkUrlSaver, ks, annotation)
                    }
                    5 -> {
                        Checks.checkNotNullCast(
                            "null cannot be cast to non-null type androidx.compose.ui.text.LinkAnnotation.Clickable",
                            annotation,
                        )
                        TextSavers.encode(TextSavers.clickableSaver, ks, annotation)
                    }
                    // Plain string annotations need no saver; their value is stored directly.
                    6 -> {
                        Checks.checkNotNullCast(
                            "null cannot be cast to non-null type androidx.compose.ui.text.StringAnnotation",
                            annotation,
                        )
                        (annotation as StringAnnotation).value
                    }
                    else -> throw ErrorFactoryCompat.create()
                }
                // The saved layout is [type, encoded annotation, start, end, tag], with the enum
                // constant itself in the first position.
                return ArrayLists.listOf(
                    arrayOf(annotationType, second, item.start, item.end, item.tag),
                    true,
                )
            }
            27 -> {
                val ks = a as SaveScope
                val items = (b as LocaleListValue).locales
                // Each locale is encoded with the locale saver in list order, so the saved list
                // lines up one to one with the locales.
                val collection = ValueHelpers.arrayListSized(items)
                val item = items.size
                var index = 0
                while (index < item) {
                    val value = items[index]
                    collection.add(TextSavers.encode(TextSavers.localeSaver, ks, value))
                    index += 1
                }
                return collection
            }
            // A locale is saved as its language tag string.
            28 -> return ((b as LocaleHolder).locale.toLanguageTag())
            29 -> return ArrayLists.listOf(
                arrayOfNulls<Any>(3).apply {
                    val ks = a as SaveScope
                    val lineStyle = b as LineHeightStyleValue
                    // Alignment, trim and mode are each wrapped and encoded in that fixed order,
                    // giving a three-element list.
                    this[0] = TextSavers.encode(TextSavers.lineAlignmentSaver, ks, LineAlignmentValue(lineStyle.alignment))
                    this[1] = TextSavers.encode(TextSavers.lineTrimSaver, ks, LineTrimValue(lineStyle.trim))
                    this[2] = TextSavers.encode(TextSavers.lineModeSaver, ks, LineModeValue(lineStyle.mode))
                },
                true,
            )
            30 -> return (b as LineAlignmentValue).value
            31 -> return (b as LineTrimValue).value
            32 -> return (b as LineModeValue).value
            33 -> return (b as VerbatimHolder).text
            34 -> {
                val ks = a as SaveScope
                val paragraphHolder = b as ParagraphHolder
                // Nine fields in a fixed order: alignment, direction, line height, indent,
                // platform style, line-height style, line break, hyphens and text motion. The
                // position of each field is part of the saved layout, so inserting or moving one
                // changes how every later index is read.
                return ArrayLists.listOf(
                    arrayOfNulls<Any>(9).apply {
                        this[0] = TextSavers.encode(TextSavers.textAlignSaver, ks, TextAlignValue(paragraphHolder.alignment))
                        this[1] = TextSavers.encode(TextSavers.textDirectionSaver, ks, TextDirectionValue(paragraphHolder.direction))
                        this[2] = TextSavers.encode(TextSavers.textUnitSaver, ks, TextUnitValue(paragraphHolder.lineHeight))
                        val defaultIndent = TextIndentValues.DEFAULT
                        this[3] = TextSavers.encode(TextSavers.textIndentSaver, ks, paragraphHolder.textIndent)
                        this[4] = TextSavers.encode(ParagraphSavers.platformStyleSaver, ks, paragraphHolder.platformStyle)
                        this[5] = TextSavers.encode(TextSavers.lineHeightStyleSaver, ks, paragraphHolder.lineHeightStyle)
                        this[6] = TextSavers.encode(ParagraphSavers.lineBreakSaver, ks, LineBreakValue(paragraphHolder.lineBreak))
                        this[7] = TextSavers.encode(TextSavers.hyphensSaver, ks, HyphensValue(paragraphHolder.hyphens))
                        this[8] = TextSavers.encode(ParagraphSavers.textMotionSaver, ks, paragraphHolder.textMotion)
                    },
                    true,
                )
            }
            35 -> return (b as UrlHolder).link
            36 -> {
                val ks = a as SaveScope
                val spanHolder = b as SpanHolder
                // Fourteen positions in a fixed order. Index 5 always holds -1, index 6 holds the
                // font feature settings unencoded, and the other positions each go through their
                // own saver, with colors and units wrapped in value objects first.
                return ArrayLists.listOf(
                    arrayOfNulls<Any>(14).apply {
                        this[0] = TextSavers.encode(TextSavers.colorSaver, ks, ColorValue(spanHolder.foreground.colorBits()))
                        this[1] = TextSavers.encode(TextSavers.textUnitSaver, ks, TextUnitValue(spanHolder.fontSize))
                        this[2] = TextSavers.encode(TextSavers.fontWeightSaver, ks, spanHolder.fontWeight)
                        this[3] = TextSavers.encode(TextSavers.fontStyleSaver, ks, spanHolder.fontStyle)
                        this[4] = TextSavers.encode(TextSavers.fontSynthesisSaver, ks, spanHolder.fontSynthesis)
                        this[5] = -1
                        this[6] = spanHolder.fontFeatureSettings
                        this[7] = TextSavers.encode(TextSavers.textUnitSaver, ks, TextUnitValue(spanHolder.letterSpacing))
                        this[8] = TextSavers.encode(TextSavers.baselineShiftSaver, ks, spanHolder.baselineShift)
                        this[9] = TextSavers.encode(TextSavers.geometricTransformSaver, ks, spanHolder.textGeometricTransform)
                        val defaultLocales = LocaleListValue.DEFAULT
                        this[10] = TextSavers.encode(TextSavers.localeListSaver, ks, spanHolder.localeList)
                        this[11] = TextSavers.encode(TextSavers.colorSaver, ks, ColorValue(spanHolder.background))
                        this[12] = TextSavers.encode(TextSavers.textDecorationSaver, ks, spanHolder.textDecoration)
                        val defaultShadow = ShadowValue.DEFAULT
                        this[13] = TextSavers.encode(TextSavers.shadowSaver, ks, spanHolder.shadow)
                    },
                    true,
                )
            }
            37 -> return ArrayLists.listOf(
                arrayOfNulls<Any>(4).apply {
                    val ks = a as SaveScope
                    val linkData = b as LinkData
                    val spanStyleSaver = TextSavers.spanStyleSaver
                    // The four link states (normal, focused, hovered, pressed) are each encoded
                    // with the same span-style saver, in that order.
                    this[0] = TextSavers.encode(spanStyleSaver, ks, linkData.style)
                    this[1] = TextSavers.encode(spanStyleSaver, ks, linkData.focusedStyle)
                    this[2] = TextSavers.encode(spanStyleSaver, ks, linkData.hoveredStyle)
                    this[3] = TextSavers.encode(spanStyleSaver, ks, linkData.pressedStyle)
                },
                true,
            )
            38 -> {
                val ks = a as SaveScope
                val pair = b as PairedHolder
                // Saved as [firstField, encoded platform mode], where the mode is built from the
                // holder's second field.
                return encodeAll(ParagraphSavers.platformModeSaver, ks, PlatformModeValue(pair.secondField), pair.firstField)
            }
            39 -> return (b as PlatformModeValue).value
            40 -> return (b as LineBreakValue).value
            41 -> return ArrayLists.listOf(
                arrayOfNulls<Any>(2).apply {
                    val ks = a as SaveScope
                    val motion = b as TextMotionValue
                    this[0] = TextSavers.encode(ParagraphSavers.linearitySaver, ks, LinearityValue(motion.linearity))
                    // The linearity is encoded while the subpixel flag is stored as is.
                    this[1] = motion.subpixel
                },
                true,
            )
            42 -> return (b as LinearityValue).value
            43 -> {
                val ks = a as SaveScope
                val payload = b as Payload
                // The annotated text is encoded first and placed at the front, then the selection
                // range rebuilt from its packed long is encoded, giving [text, range].
                val second = TextSavers.encode(TextSavers.annotatedStringSaver, ks, payload.text)
                return encodeAll(TextSavers.textRangeSaver, ks, PackedRange(payload.packed), second)
            }
            44 -> {
                val item = b as NavController
                val backStackHolder = item.backStackHolder
                val states = ScalarHelpers.newArrayList()
                val emptyMap = EmptyValueMap.INSTANCE
                Checks.checkNotNullCast(
                    "null cannot be cast to non-null type kotlin.collections.Map<K of kotlin.collections.MapsKt__MapsKt.emptyMap, V of kotlin.collections.MapsKt__MapsKt.emptyMap>",
                    emptyMap,
                )
                // This flag decides, at every place a Bundle is created below, whether it starts
                // from an empty pair array or from pairs copied out of the map.
                val backStackKeyFlag = emptyMap.isEmpty()
                val value =
                    if (backStackKeyFlag) {
                        arrayOf<Pair2>()
                    } else {
                        val listOfKvPair = ComposeHelpers.newPairList(emptyMap)
                        val listOfKvPairCopy = ComposeHelpers.pairIterator(emptyMap)
                        while (listOfKvPairCopy.hasNext()) {
                            Pair2.add(listOfKvPair, listOfKvPairCopy)
                        }
                        ComposeHelpers.toPairs(listOfKvPair)
                    }
                // This bundle receives the navigator-names list, and only when states is
                // non-empty.
                val fromBundle = BundleFactory.bundleOf(value)
                val entryIterator = ValueHelpers.entryIterator(MapCopies.copyOf(backStackHolder.navigator.state))
                while (entryIterator.hasNext()) {
                    val entry = CommonUtils.nextEntry(entryIterator)
                    entry.key
                    entry.value
                }
                var result: Bundle? = null
                // result starts out null and is created lazily by the first section that has
                // something to save, so a controller with nothing to save gives null.
                result = if (states.isEmpty()) {
                    null
                } else {
                    val pairArrayValue = if (backStackKeyFlag) {
                        arrayOf<Pair2>()
                    } else {
                        val listOfKvPair = ComposeHelpers.newPairList(emptyMap)
                        val listOfKvPairCopy = ComposeHelpers.pairIterator(emptyMap)
                        while (listOfKvPairCopy.hasNext()) {
                            Pair2.add(listOfKvPair, listOfKvPairCopy)
                        }
                        ComposeHelpers.toPairs(listOfKvPair)
                    }
                    val navigatorStateBundle = BundleFactory.bundleOf(pairArrayValue)
                    fromBundle.putStringArrayList("android-support-nav:controller:navigatorState:names", states)
                    navigatorStateBundle.putBundle("android-support-nav:controller:navigatorState", fromBundle)
                    navigatorStateBundle
                }
                // Each back-stack entry is wrapped in BackStackEntryState and saved, keeping stack
                // order in the parcelable list.
                val backStack = backStackHolder.backStack
                val backStackFlag = backStack.isEmpty()
                if (!backStackFlag) {
                    if (result == null) {
                        val pairArrayValue = if (backStackKeyFlag) {
                            arrayOf<Pair2>()
                        } else {
                            val listOfKvPair = ComposeHelpers.newPairList(emptyMap)
                            val listOfKvPairCopy = ComposeHelpers.pairIterator(emptyMap)
                            while (listOfKvPairCopy.hasNext()) {
                                Pair2.add(listOfKvPair, listOfKvPairCopy)
                            }
                            ComposeHelpers.toPairs(listOfKvPair)
                        }
                        result = BundleFactory.bundleOf(pairArrayValue)
                    }
                    val parcelListCollection = ScalarHelpers.newArrayList()
                    val entryIterator1 = backStack.iterator()
                    while (entryIterator1.hasNext()) {
                        val backStackEntry = ScalarHelpers.nextElement(entryIterator1)
                        parcelListCollection.add(BackStackEntryState(backStackEntry).save())
                    }
                    result.putParcelableArrayList("android-support-nav:controller:backStack", parcelListCollection)
                }
                val destinationIds = backStackHolder.destinationIds
                val destinationIdsFlag = destinationIds.isEmpty()
                if (!destinationIdsFlag) {
                    if (result == null) {
                        val pairArrayValue = if (backStackKeyFlag) {
                            arrayOf<Pair2>()
                        } else {
                            val listOfKvPair = ComposeHelpers.newPairList(emptyMap)
                            val listOfKvPairCopy = ComposeHelpers.pairIterator(emptyMap)
                            while (listOfKvPairCopy.hasNext()) {
                                Pair2.add(listOfKvPair, listOfKvPairCopy)
                            }
                            ComposeHelpers.toPairs(listOfKvPair)
                        }
                        result = BundleFactory.bundleOf(pairArrayValue)
                    }
                    // Destination ids and back-stack ids go into two parallel arrays filled at the
                    // same index. For example, entries 5 to "a" and 7 to null give [5, 7] and
                    // ["a", ""], because a null id is stored as an empty string.
                    val backStackDestIds = IntArray(destinationIds.size)
                    val backStackIds = ScalarHelpers.newArrayList()
                    val entryIterator1 = ValueHelpers.entryIterator(destinationIds)
                    var idx = 0
                    while (entryIterator1.hasNext()) {
                        val entry = CommonUtils.nextEntry(entryIterator1)
                        val destIntKey = CommonUtils.toInt(entry.key)
                        val backStackEntryId = entry.value
                        val currentIdx = idx
                        idx += 1
                        backStackDestIds[currentIdx] = destIntKey
                        val backStackIdString = backStackEntryId ?: ""
                        backStackIds.add(backStackIdString)
                    }
                    result.putIntArray("android-support-nav:controller:backStackDestIds", backStackDestIds)
                    result.putStringArrayList("android-support-nav:controller:backStackIds", backStackIds)
                }
                val backStackEntryStates = backStackHolder.backStackStates
                val backStackEntryStatesFlag = backStackEntryStates.isEmpty()
                if (!backStackEntryStatesFlag) {
                    if (result == null) {
                        val pairArrayValue = if (backStackKeyFlag) {
                            arrayOf<Pair2>()
                        } else {
                            val listOfKvPair = ComposeHelpers.newPairList(emptyMap)
                            val listOfKvPairCopy = ComposeHelpers.pairIterator(emptyMap)
                            while (listOfKvPairCopy.hasNext()) {
                                Pair2.add(listOfKvPair, listOfKvPairCopy)
                            }
                            ComposeHelpers.toPairs(listOfKvPair)
                        }
                        result = BundleFactory.bundleOf(pairArrayValue)
                    }
                    val backStackStatesKeys = ScalarHelpers.newArrayList()
                    val entryIterator1 = ValueHelpers.entryIterator(backStackEntryStates)
                    while (entryIterator1.hasNext()) {
                        val entry = CommonUtils.nextEntry(entryIterator1)
                        // Every destination key is recorded in the key list and also gets its own
                        // entry, whose name is the prefix followed by the key; for example a key
                        // of 12 is stored under the prefix plus 12.
                        val destId = ScalarHelpers.entryKeyString(entry)
                        val collection = entry.value as Iterable<BackStackEntryState>
                        backStackStatesKeys.add(destId)
                        val collectionList = ScalarHelpers.newArrayList()
                        val entryIterator2 = collection.iterator()
                        while (entryIterator2.hasNext()) {
                            val backStackEntry = entryIterator2.next()
                            collectionList.add(backStackEntry.save())
                        }
                        val destIdString = ValueHelpers.concat("android-support-nav:controller:backStackStates:", destId, ScalarHelpers.newStringBuilder())
                        Checks.checkNotNull(destIdString, 1)
                        result.putParcelableArrayList(destIdString, collectionList)
                    }
                    result.putStringArrayList("android-support-nav:controller:backStackStates", backStackStatesKeys)
                }
                val deepLinkHandledFlag = item.deepLinkHandled
                // The flag is written only when true, so a restore that finds no entry must treat
                // it as false.
                if (deepLinkHandledFlag) {
                    if (result == null) {
                        val pairArrayValue = if (backStackKeyFlag) {
                            arrayOf<Pair2>()
                        } else {
                            val listOfKvPair = ComposeHelpers.newPairList(emptyMap)
                            val listOfKvPairCopy = ComposeHelpers.pairIterator(emptyMap)
                            while (listOfKvPairCopy.hasNext()) {
                                Pair2.add(listOfKvPair, listOfKvPairCopy)
                            }
                            ComposeHelpers.toPairs(listOfKvPair)
                        }
                        result = BundleFactory.bundleOf(pairArrayValue)
                    }
                    Checks.checkNotNull(result, 0)
                    result.putBoolean("android-support-nav:controller:deepLinkHandled", deepLinkHandledFlag)
                }
                return result
            }
            45 -> {
                val delimiter = a as String
                val item = b
                Checks.checkParamsNotNull(delimiter, item)
                // With an empty delimiter the item's own string form is returned. Otherwise a
                // builder seeded with the delimiter gets the item appended through appendJoined,
                // using ", " as the separator.
                if (delimiter.length == 0) {
                    return item.toString()
                }
                val builder = ValueHelpers.builderOf(delimiter)
                return ValueHelpers.appendJoined(item, ", ", builder)
            }
            46 -> {
                val ctx = a as CoroutineContextRef
                val element = b as ContextElement2
                Checks.checkParamsNotNull(ctx, element)
                // Any element with the same key is removed from the accumulated context first, so
                // the new element replaces it rather than adding a duplicate.
                val minusKey = ctx.minusKey(element.key)
                if (minusKey === EmptyContext2.INSTANCE) {
                    return element
                }
                val interceptorKey = InterceptorKeys.KEY
                val minusElement = minusKey.get(interceptorKey)
                if (minusElement == null) {
                    return CoroutineContextCombined(element, minusKey)
                }
                val adjustedContext = minusKey.minusKey(interceptorKey)
                if (adjustedContext === EmptyContext2.INSTANCE) {
                    return CoroutineContextCombined(minusElement, element)
                }
                val combinedLeft = CoroutineContextCombined(element, adjustedContext)
                return CoroutineContextCombined(minusElement, combinedLeft)
            }
            // The boolean in a is turned into 1 or 0 and then tested with CommonUtils.isNonZero; b
            // is ignored.
            47 -> return CommonUtils.isNonZero(if (CommonUtils.toBoolean(a)) 1 else 0)
            48 -> return (a as CoroutineContextRef).plus(b as CoroutineContextRef)
            // Plain equality test of the two arguments through Checks.areEqual, which is meant to
            // cope with either side being null.
            49 -> return Checks.areEqual(a, b)
        }
        // Reached only by kinds with no branch above, which all return null.
        return null
    }
}
