package com.lorletix.ocui.view.drawable

import app.consent.DimensionConverter
import app.consent.GradientConstants
import app.consent.ListUtils
import app.consent.ThemeHolder
import com.meta.rl.trust.service.R
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator

/**
 * Base class for progress gradient drawable
 *
 * This is meant to be an abstract base class that can be implemented with a specific gradient
 */
abstract class ProgressGradientDrawable(
    context: Context,
    color: Int,
    val colors: IntArray
) : Drawable(), Animatable {
  private val lightenAnimator: ValueAnimator
  val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG)
  private val solidPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { setColor(color) }

  var progress = 0f
  var lightenProgress = 0f
  private var boundsChanged = true
  /**
   * The night-mask check picks the limit. A light UI mode defaults to 0.2 and reads
   * gradientProgressLightenDarkMaxOpacity, and any other mode defaults to 0.35.
   */
  private val maxLightenPercentage =
      if (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
                  Configuration.UI_MODE_NIGHT_NO)
              resolveThemeDimension(context, 0.2f, R.attr.gradientProgressLightenDarkMaxOpacity)
          else resolveThemeDimension(context, 0.35f, R.attr.gradientProgressLightenMaxOpacity)
  var isCompleted = false
    private set

  /** Animates the gradient progress from 0 to 1, repeating indefinitely */
  private val animator: ValueAnimator =
      ValueAnimator.ofFloat(0f, 1f).apply {
        // The default is 3000 ms. A theme dimension overrides it, with its pixel value taken as
        // milliseconds.
        duration =
            resolveThemeDimension(
                    context,
                    DEFAULT_GRADIENT_PROGRESS_ANIMATION_DURATION,
                    R.attr.gradientProgressDuration)
                .toLong()
        interpolator = LinearInterpolator()
        // Because it repeats forever, only pause, cancel or dispose halt it.
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener { animation ->
          progress = animation.animatedValue as Float
          invalidateSelf()
        }
      }

  init {
    // This runs once per completion, for 200 ms by default, easing out as the gradient lightens.
    lightenAnimator =
        ValueAnimator.ofFloat(0f, 1f).apply {
          duration =
              resolveThemeDimension(
                      context,
                      DEFAULT_GRADIENT_PROGRESS_LIGHTEN_ANIMATION_DURATION,
                      R.attr.gradientProgressLightenDuration)
                  .toLong()
          interpolator = DecelerateInterpolator()
          addUpdateListener { animation ->
            lightenProgress = animation.animatedValue as Float
            // The shader is rebuilt on every frame of the lighten animation.
            applyLightenEffectToGradient()
            invalidateSelf()
          }
        }
  }

  /** Marks the gradient for recreation when the bounds change */
  override fun onBoundsChange(bounds: Rect) {
    super.onBoundsChange(bounds)
    // This only marks the shader as stale. The rebuild waits for the next draw, so several bounds
    // changes cost one rebuild.
    boundsChanged = true
    onBoundsChanged()
  }

  /** Override this method to perform additional actions when bounds change */
  open fun onBoundsChanged() {}

  /** Returns the colors in the gradient */
  val colorsArray: IntArray
    get() = colors

  override fun start() {
    // Starting is posted to the main looper so the animator runs there whatever thread calls
    // start. The invalidate happens right away.
    Handler(Looper.getMainLooper()).post { animator.start() }
    invalidateSelf()
  }

  override fun stop() {
    // Pausing keeps progress, so the gradient holds its position while hidden.
    animator.pause()
    invalidateSelf()
  }

  override fun setVisible(visible: Boolean, restart: Boolean): Boolean {
    val changed = super.setVisible(visible, restart)
    if (visible) {
      start()
      return changed
    }
    stop()
    return changed
  }

  /**
   * The drawable counts as running while either the loop or the lighten animation is active.
   */
  override fun isRunning(): Boolean {
    return animator.isRunning || lightenAnimator.isRunning
  }

  override fun setAlpha(alpha: Int) {
    gradientPaint.alpha = alpha
    solidPaint.alpha = alpha
  }

  override fun setColorFilter(colorFilter: ColorFilter?) {
    gradientPaint.colorFilter = colorFilter
    solidPaint.colorFilter = colorFilter
  }

  override fun draw(canvas: Canvas) {
    if (boundsChanged) {
      recreateGradientIfBoundsChanged()
    }
    // Once complete, non-premium themes draw the solid color. Premium themes keep the gradient so
    // the lighten effect shows.
    val paint = if (isCompleted && !ThemeHolder.isPremium()) solidPaint else gradientPaint
    onDrawWithGradient(canvas, paint, progress, lightenProgress)
  }

  /**
   * Recreates the gradient shader with the current bounds and colors if the bounds changed since
   * the last recreation.
   */
  private fun recreateGradientIfBoundsChanged() {
    if (boundsChanged) {
      boundsChanged = false
      val bounds = bounds
      gradientPaint.shader =
          LinearGradient(
              bounds.left.toFloat(),
              bounds.top.toFloat(),
              bounds.right.toFloat(),
              bounds.bottom.toFloat(),
              colors,
              GradientConstants.positions,
              Shader.TileMode.REPEAT)
    }
  }

  /** Override this method to customize how the gradient is drawn */
  abstract fun onDrawWithGradient(
      canvas: Canvas,
      paint: Paint,
      progress: Float,
      lightenProgress: Float
  )

  /** Clean up resources */
  fun dispose() {
    // Listeners are removed as well, so a later start on a disposed drawable no longer updates
    // progress or invalidates.
    animator.cancel()
    animator.removeAllUpdateListeners()
    lightenAnimator.cancel()
    lightenAnimator.removeAllUpdateListeners()
  }

  override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

  /**
   * Level runs up to MAX_LEVEL, 10000, and reaching it marks completion.
   */
  override fun onLevelChange(level: Int): Boolean {
    super.onLevelChange(level)
    if (level >= MAX_LEVEL) {
      // Only trigger completion once per completion cycle
      if (!isCompleted) {
        isCompleted = true
        // Pause the gradient animation
        animator.pause()
        // Start the lighten animation
        if (ThemeHolder.isPremium()) {
          lightenAnimator.start()
        }
      }
    } else {
      // When level drops below MAX_LEVEL, reset the completion state and resume animation
      if (isCompleted) {
        isCompleted = false
        // Resume the gradient animation if it was paused
        if (animator.isPaused) {
          animator.resume()
        }
        // Cancel any ongoing lighten animation
        lightenAnimator.cancel()
        // Reset lighten progress
        lightenProgress = 0f
        // Recreate the gradient if the bounds changed
        recreateGradientIfBoundsChanged()
      }
    }
    // Returning true tells the caller that the drawable changed and needs a redraw.
    return true
  }

  fun applyLightenEffectToGradient() {
    val bounds = bounds
    val gradientPaint = gradientPaint
    // For example, a 0.2 limit at lightenProgress 0.5 gives 0.1, moving each color a tenth of the
    // way toward white.
    val alphaFraction = maxLightenPercentage * lightenProgress
    val startColor = colors
    val newColors =
        if (alphaFraction > 0f) interpolateLightColor(startColor, Color.WHITE, alphaFraction)
        else startColor

    gradientPaint.shader =
        LinearGradient(
            bounds.left.toFloat(),
            bounds.top.toFloat(),
            bounds.right.toFloat(),
            bounds.bottom.toFloat(),
            newColors,
            GradientConstants.positions,
            Shader.TileMode.REPEAT)
  }

  private fun interpolateLightColor(colors: IntArray, destColor: Int, fraction: Float): IntArray =
      ListUtils.toIntArray(
          colors.map { startColor ->
            GradientConstants.evaluator.evaluate(fraction, startColor, destColor) as Int
          })

  companion object {
    const val MAX_LEVEL = 10000

    private const val DEFAULT_GRADIENT_PROGRESS_ANIMATION_DURATION = 3000f
    private const val DEFAULT_GRADIENT_PROGRESS_LIGHTEN_ANIMATION_DURATION = 200f

    @JvmStatic
    fun resolveThemeDimension(
        context: Context,
        defaultValue: Float,
        attr: Int
    ): Float {
      val out = TypedValue()
      // References are resolved, so an attribute pointing at a dimension resource still counts as
      // a dimension.
      context.theme.resolveAttribute(attr, out, true)
      // Falls back to the default unless the attribute resolves to a dimension
      return if (out.type == TypedValue.TYPE_DIMENSION) {
        // The dimension comes back in pixels, and callers use that number directly as milliseconds
        // or as an opacity fraction.
        DimensionConverter.toPixels(out.data, context.resources.displayMetrics).toFloat()
      } else {
        defaultValue
      }
    }
  }
}
