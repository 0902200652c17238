/*
 * Two helpers used by the progress ring: one builds an endlessly restarting float animation
 * between 1 and 0, and one blends a list of colors toward a fixed base color. The blend converts
 * each color and ComposeColor.BASE into ShadowColorKeys.MIX_SPACE, mixes their components, and
 * packs the result back into a long. The default space uses 8-bit channels, and any other space
 * uses a float-to-half conversion written out by hand for each channel. Neither method keeps state
 * of its own; the animation state lives in the composer's remembered slots.
 */
package app.consent;

import java.util.ArrayList;
import java.util.List;

public abstract class AnimationUtilsKt {
    /**
     * Returns a state whose value runs from 1 to 0 over durationMs milliseconds, or from 0 to 1
     * when invert is true. Each cycle restarts at the start value instead of running back.
     */
    public static final ReadableState rememberProgressAnimation(Composer composer, int durationMs, boolean invert) {
        Number number;
        Number number2;
        if (invert) {
            number = 0.0F;
            number2 = 1.0F;
        } else {
            number = 1.0F;
            number2 = 0.0F;
        }
        float initialValue = number.floatValue();
        float targetValue = number2.floatValue();
        // The transition state is created once and stored in the composer's slot, where
        // ComposerEmpty.VALUE marks a slot never written. Later recompositions therefore reuse the
        // same state instead of starting a fresh animation.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.VALUE) {
            remembered = new InfiniteTransitionState();
            ComposerImpl.storeRememberedValue(composer, remembered);
        }
        InfiniteTransitionState animatable = (InfiniteTransitionState) remembered;
        // The remembered state is run on every pass, before the animated value is requested from
        // it.
        animatable.run(composer, 0);
        EasingCurve easing = LoopEasing.CURVE;
        TweenSpec tween = new TweenSpec<>(easing, durationMs, 0);
        RepeatMode repeatMode = RepeatMode.Restart;
        // The tween is wrapped in a RepeatableSpec in Restart mode. That spec, the remembered
        // transition and the start and end floats chosen above are handed to rememberScrollState.
        return RememberedScrollState.rememberScrollState(new RepeatableSpec<>(tween, repeatMode, 0L), animatable, composer, initialValue, targetValue, 4104);
    }

    /**
     * Returns colors untouched when shouldApply is false. Otherwise it returns a new list in the
     * same order, with each color moved toward ComposeColor.BASE by alpha * boostFactor, clamped
     * to [0, 1]. Example: alpha 0.5 and boostFactor 0.35 give fraction 0.175 and inverse 0.825.
     */
    public static final List applyAlphaToColors(List colors, float alpha, float boostFactor, boolean shouldApply) {
        if (shouldApply) {
            ArrayList out = CollectionMapper.newSizedList(colors);
            for (ComposeColor color : (List<ComposeColor>) colors) {
                long value = color.value;
                long base = ComposeColor.BASE;
                float fraction = alpha * boostFactor;
                ColorSpace space = ShadowColorKeys.MIX_SPACE;
                // Both the color and the base are converted into the same mixing space first, so
                // their components can be combined channel by channel.
                long from = ComposeColor.convert(space, value);
                long to = ComposeColor.convert(space, base);
                float fromAlpha = ComposeColor.alpha(from);
                float fromRed = ComposeColor.red(from);
                float fromGreen = ComposeColor.green(from);
                float fromBlue = ComposeColor.blue(from);
                float toAlpha = ComposeColor.alpha(to);
                float toRed = ComposeColor.red(to);
                float toGreen = ComposeColor.green(to);
                float toBlue = ComposeColor.blue(to);
                // Clamping keeps the blend between the two colors. For example, alpha 4 with boost
                // 0.35 gives 1.4, which becomes 1, so the base gets full weight and the original
                // none.
                if (fraction < 0.0F) {
                    fraction = 0.0F;
                } else if (fraction > 1.0F) {
                    fraction = 1.0F;
                }
                float inverse = 1.0F - fraction;
                // Each channel, alpha included, is combined with weight inverse on the original
                // component and weight fraction on the base component.
                float red = BooleanUtils.weightedSum(inverse, fromRed, fraction, toRed);
                float green = BooleanUtils.weightedSum(inverse, fromGreen, fraction, toGreen);
                float blue = BooleanUtils.weightedSum(inverse, fromBlue, fraction, toBlue);
                float mixedAlpha = BooleanUtils.weightedSum(inverse, fromAlpha, fraction, toAlpha);
                long packed;
                // In the default space each channel is scaled to 0..255 and rounded by adding 0.5
                // before truncation. The channels are packed as alpha, red, green, blue from the
                // top byte down into the upper 32 bits, leaving the low 32 bits zero. Example: red
                // 0.5 gives 127.5 + 0.5, truncated to 128.
                if (space.id == ColorSpaces.DEFAULT.id) {
                    packed = (long) ((int) (mixedAlpha * 255.0F + 0.5F) << 24 | (int) (red * 255.0F + 0.5F) << 16
                            | (int) (green * 255.0F + 0.5F) << 8 | (int) (255.0F * blue + 0.5F)) << 32;
                } else {
                    // Non-sRGB spaces store the components as half floats
                    int redBits = Float.floatToRawIntBits(red);
                    // Splits the 32-bit float into its sign, its 8-bit biased exponent and its
                    // 23-bit mantissa, following IEEE 754 single precision.
                    int redSign = redBits >>> 31;
                    int redExponent = redBits >>> 23 & 0xff;
                    int redMantissa = redBits & 0x7fffff;
                    int blueHalfExponent = 49;
                    int blueHalfMantissa = 0;
                    int redHalfMantissa;
                    int redHalfExponent;
                    int redHigh;
                    // Exponent 255 means infinity or NaN. The half keeps exponent 31 and sets
                    // mantissa bit 512 only for NaN, so NaN stays NaN and infinity keeps a zero
                    // mantissa.
                    if (redExponent == 255) {
                        redHalfMantissa = 0;
                        if (redMantissa != 0) {
                            redHalfMantissa = 512;
                        }
                        redHalfExponent = 31;
                        redHigh = redSign << 15 | redHalfExponent << 10;
                    } else {
                        // Rebiases the exponent from single precision (127) to half precision
                        // (15). Example: 0.5 has biased exponent 126, unbiased -1, half exponent
                        // 14.
                        redExponent -= 127;
                        redHalfExponent = redExponent + 15;
                        if (redHalfExponent >= 31) {
                            redHalfMantissa = 0;
                            redHalfExponent = 49;
                            redHigh = redSign << 15 | redHalfExponent << 10;
                        } else if (redHalfExponent <= 0) {
                            if (redHalfExponent >= -10) {
                                redHalfMantissa = ComposeSupport.subnormalMantissa(redMantissa, redHalfExponent) >> 13;
                            } else {
                                redHalfMantissa = 0;
                            }
                            redHalfExponent = 0;
                            redHigh = redSign << 15 | redHalfExponent << 10;
                        } else {
                            // In the normal range the top 10 mantissa bits are kept. If bit
                            // 0x1000, the highest dropped bit, is set, exponent and mantissa are
                            // rounded up together, so an all-ones mantissa carries into the
                            // exponent. Because the exponent then already sits inside
                            // redHalfMantissa, redHigh carries only the sign.
                            redHalfMantissa = redMantissa >> 13;
                            if ((redMantissa & 0x1000) != 0) {
                                redHalfMantissa = (redHalfExponent << 10 | redHalfMantissa) + 1;
                                redHigh = redSign << 15;
                            } else {
                                redHigh = redSign << 15 | redHalfExponent << 10;
                            }
                        }
                    }
                    // Combines the sign, exponent and mantissa bits into the 16-bit half; the cast
                    // keeps only the low 16 bits.
                    short redHalf = (short) (redHalfMantissa | redHigh);
                    // Green goes through exactly the same steps as red.
                    int greenBits = Float.floatToRawIntBits(green);
                    int greenSign = greenBits >>> 31;
                    int greenExponent = greenBits >>> 23 & 0xff;
                    int greenMantissa = greenBits & 0x7fffff;
                    int greenHalfMantissa;
                    int greenHalfExponent;
                    int greenHigh;
                    if (greenExponent == 255) {
                        greenHalfMantissa = 0;
                        if (greenMantissa != 0) {
                            greenHalfMantissa = 512;
                        }
                        greenHalfExponent = 31;
                        greenHigh = greenSign << 15 | greenHalfExponent << 10;
                    } else {
                        greenExponent -= 127;
                        greenHalfExponent = greenExponent + 15;
                        if (greenHalfExponent >= 31) {
                            greenHalfMantissa = 0;
                            greenHalfExponent = 49;
                            greenHigh = greenSign << 15 | greenHalfExponent << 10;
                        } else if (greenHalfExponent <= 0) {
                            if (greenHalfExponent >= -10) {
                                greenHalfMantissa = ComposeSupport.subnormalMantissa(greenMantissa, greenHalfExponent) >> 13;
                            } else {
                                greenHalfMantissa = 0;
                            }
                            greenHalfExponent = 0;
                            greenHigh = greenSign << 15 | greenHalfExponent << 10;
                        } else {
                            greenHalfMantissa = greenMantissa >> 13;
                            if ((greenMantissa & 0x1000) != 0) {
                                greenHalfMantissa = (greenHalfExponent << 10 | greenHalfMantissa) + 1;
                                greenHigh = greenSign << 15;
                            } else {
                                greenHigh = greenSign << 15 | greenHalfExponent << 10;
                            }
                        }
                    }
                    short greenHalf = (short) (greenHalfMantissa | greenHigh);
                    // Blue repeats the conversion with its variables arranged differently.
                    // blueHalfMantissa starts at 0, so infinity and values too small for a
                    // subnormal end with a zero mantissa without their own branches.
                    int blueBits = Float.floatToRawIntBits(blue);
                    int blueSign = blueBits >>> 31;
                    int blueExponent = blueBits >>> 23 & 0xff;
                    int blueMantissa = blueBits & 0x7fffff;
                    int blueHalfBits;
                    if (blueExponent == 255) {
                        if (blueMantissa != 0) {
                            blueHalfMantissa = 512;
                        }
                        blueHalfExponent = 31;
                        blueHalfBits = blueSign << 15 | blueHalfExponent << 10 | blueHalfMantissa;
                    } else {
                        blueExponent -= 127;
                        int blueShiftedExponent = blueExponent + 15;
                        if (blueShiftedExponent < 31) {
                            if (blueShiftedExponent <= 0) {
                                if (blueShiftedExponent >= -10) {
                                    blueHalfMantissa = ComposeSupport.subnormalMantissa(blueMantissa, blueShiftedExponent) >> 13;
                                }
                                blueHalfExponent = 0;
                                blueHalfBits = blueSign << 15 | blueHalfExponent << 10 | blueHalfMantissa;
                            } else {
                                blueHalfMantissa = blueMantissa >> 13;
                                if ((blueMantissa & 0x1000) != 0) {
                                    // As for red, rounding up adds 1 across exponent and mantissa
                                    // so a carry reaches the exponent, and the sign is ORed in
                                    // afterwards.
                                    blueHalfBits = (blueShiftedExponent << 10 | blueHalfMantissa) + 1 | blueSign << 15;
                                } else {
                                    blueHalfExponent = blueShiftedExponent;
                                    blueHalfBits = blueSign << 15 | blueHalfExponent << 10 | blueHalfMantissa;
                                }
                            }
                        } else {
                            blueHalfBits = blueSign << 15 | blueHalfExponent << 10 | blueHalfMantissa;
                        }
                    }
                    short blueHalf = (short) blueHalfBits;
                    // Other spaces put the red, green and blue halves in bits 48-63, 32-47 and
                    // 16-31. Alpha, clamped to [0, 1], is rounded to a 10-bit value in bits 6-15.
                    // Example: alpha 0.5 gives 511.5 + 0.5, truncated to 512.
                    packed = (greenHalf & 0xffffL) << 32 | (redHalf & 0xffffL) << 48 | (blueHalf & 0xffffL) << 16
                            | ((int) (Math.max(0.0F, Math.min(mixedAlpha, 1.0F)) * 1023.0F + 0.5F) & 0x3ffL) << 6 | 0x13L;
                }
                // The mixed value is converted into the base color's space before it is wrapped
                // and added to the result.
                long mixed = ComposeColor.convert(BooleanUtils.colorSpaceOf(base), packed);
                out.add(new ComposeColor(mixed));
            }
            return out;
        }
        return colors;
    }
}
