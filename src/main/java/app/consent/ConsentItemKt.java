/*
 * Draws one consent text item. It resolves the item's color, merges font weight, family, alignment
 * and color into a copy of the given style, attaches semantics built from the placeholder text,
 * and hands everything to TextBox.render. Change flags for twelve parameters are collected in
 * dirty and dirty1 so the call can be skipped when nothing changed, and the defaults bit mask
 * selects which parameters get default values. The restart group's scope receives a
 * ConsentItemRecompose holding the resolved arguments.
 */
package app.consent;

public abstract class ConsentItemKt
{
	public static final void ConsentItem(Composer composer, Modifier modifier, PointerInput pointerInput, FontWeightValues fontWeightValues, FontFamilyValues fontFamily, String str, String str2, Function1 function1, int colorRes, int textAlign, int overflow, int maxLines, int changed, int changed1, int defaults, boolean softWrap)
	{
		Modifier sizeRole = modifier;
		FontWeightValues onSubmitInputIconEnable3 = fontWeightValues;
		FontFamilyValues onEditComplete2 = fontFamily;
		Function1 overrideValue2 = function1;
		String placeholderText3 = str2;
		Checks.checkBothNotNull(str, pointerInput);
		composer.startRestartGroup(-32963433);
		// Change flags of the first parameter group, three bits per parameter
		int dirty;
		// A set defaults bit marks the slot static (6 in slot 0); a slot the caller left at 0 is
		// filled from the composer's own comparison.
		if ((defaults & 1) != 0)
		{
			dirty = changed | 6;
		}
		else if ((changed & 6) == 0)
		{
			dirty = ComposeChecks.changedSlot0(composer, str) | changed;
		}
		else
		{
			dirty = changed;
		}
		if ((defaults & 2) != 0)
		{
			dirty |= 48;
		}
		else if ((changed & 48) == 0)
		{
			dirty |= ComposeChecks.changedSlot1(composer, pointerInput);
		}
		if ((defaults & 4) != 0)
		{
			dirty |= 384;
		}
		else if ((changed & 384) == 0)
		{
			dirty |= ComposeChecks.changedSlot2(composer, modifier);
		}
		if ((defaults & 8) != 0)
		{
			dirty |= 3072;
		}
		else if ((changed & 3072) == 0)
		{
			dirty |= ScalarHelpers.changedFlag3(composer.changed(colorRes) ? 1 : 0);
		}
		if ((defaults & 16) != 0)
		{
			dirty |= 24576;
		}
		else if ((changed & 24576) == 0)
		{
			dirty |= ComposeChecks.changedSlot4(composer, fontWeightValues);
		}
		if ((defaults & 32) != 0)
		{
			dirty |= 196608;
		}
		else if ((changed & 196608) == 0)
		{
			dirty |= ComposeChecks.changedSlot5(composer, fontFamily);
		}
		// textAlign's slot is bits 19 and 20: 1048576 (4 << 18) means changed and 524288 (2 << 18)
		// means unchanged; a defaulted textAlign is marked unchanged, not static.
		if ((changed & 1572864) == 0)
		{
			if ((defaults & 64) == 0)
			{
				dirty |= composer.changed(textAlign) ? 1048576 : 524288;
			}
			else
			{
				dirty |= 524288;
			}
		}
		if ((defaults & 128) != 0)
		{
			dirty |= 12582912;
		}
		else if ((changed & 12582912) == 0)
		{
			dirty |= FlagHelpers.changedFlag7(composer.changed(overflow) ? 1 : 0);
		}
		if ((defaults & 256) != 0)
		{
			dirty |= 100663296;
		}
		else if ((changed & 100663296) == 0)
		{
			dirty |= ComposeHelpers.changedFlag8(composer.changed(softWrap) ? 1 : 0);
		}
		if ((defaults & 512) != 0)
		{
			dirty |= 805306368;
		}
		else if ((changed & 805306368) == 0)
		{
			dirty |= FlagHelpers.changedFlag9(composer.changed(maxLines) ? 1 : 0);
		}
		// Change flags of the second parameter group
		int dirty1;
		if ((defaults & 1024) != 0)
		{
			dirty1 = changed1 | 6;
		}
		else if ((changed1 & 6) == 0)
		{
			dirty1 = changed1 | ComposeChecks.changedSlot0Of(composer, function1);
		}
		else
		{
			dirty1 = changed1;
		}
		if ((defaults & 2048) != 0)
		{
			dirty1 |= 48;
		}
		else if ((changed1 & 48) == 0)
		{
			dirty1 |= ComposeChecks.changedSlot1(composer, str2);
		}
		// Skipping needs bit 0 clear and the low bit of every slot set, so each slot must read
		// unchanged (2) or static (6), never changed (4). Example: slot 0 at 4 leaves bit 1 clear,
		// the masked value differs from 306783378, and the body runs.
		if ((dirty & 306783379) == 306783378 && (dirty1 & 19) == 18 && composer.getSkipping())
		{
			composer.skipToGroupEnd();
		}
		else
		{
			composer.startDefaults();
			// With bit 0 of changed set and the defaults still valid, the default block is skipped
			// and the passed arguments are used as they are.
			if ((changed & 1) != 0 && !composer.getDefaultsInvalid())
			{
				composer.skipToGroupEnd();
				if ((defaults & 64) != 0)
				{
					dirty &= -3670017;
				}
			}
			else
			{
				if ((defaults & 4) != 0)
				{
					sizeRole = Modifier.Companion;
				}
				if ((defaults & 8) != 0)
				{
					colorRes = 0;
				}
				if ((defaults & 16) != 0)
				{
					onSubmitInputIconEnable3 = null;
				}
				if ((defaults & 32) != 0)
				{
					onEditComplete2 = null;
				}
				// Defaulting textAlign also clears its three flag bits (3670016 is 7 << 19), so
				// its state reads as unknown; colorRes 0 later resolves to an unspecified color.
				if ((defaults & 64) != 0)
				{
					textAlign = 5;
					dirty &= -3670017;
				}
				if ((defaults & 128) != 0)
				{
					overflow = 2;
				}
				if ((defaults & 256) != 0)
				{
					softWrap = true;
				}
				if ((defaults & 512) != 0)
				{
					maxLines = Integer.MAX_VALUE;
				}
				if ((defaults & 1024) != 0)
				{
					overrideValue2 = null;
				}
				if ((defaults & 2048) != 0)
				{
					placeholderText3 = null;
				}
			}
			composer.endDefaults();
			// Shifting by 9 moves every three-bit slot down three places, e.g. maxLines at 6 << 27
			// lands at 6 << 18, inside the 3670016 mask used below.
			int clampedValue = dirty >> 9;
			long textColor = ColorResourceKt.resolveColor(composer, colorRes);
			PointerInput defaultStyle = PointerInput.Default;
			long unspecified = TextUnitValues.Unspecified;
			PointerInput color = PointerInput.copyWith(pointerInput, onSubmitInputIconEnable3, onEditComplete2, textAlign, textColor, unspecified, unspecified, ComposeColor.Unspecified, unspecified);
			// 112 covers dirty1's second slot (placeholder text), and 32 there means changed; the
			// semantics lambda is rebuilt then, or when nothing has been remembered yet.
			boolean changed2 = ComposeChecks.intEquals(dirty1 & 112, 32);
			Object str3 = composer.rememberedValue();
			if (changed2 || str3 == EmptyMarker.Empty)
			{
				str3 = new SemanticsLambda(placeholderText3, 6);
				composer.updateRememberedValue(str3);
			}
			// dirty1 << 9 moves the function1 flags into bits 10 to 12 (mask 7168), next to the
			// str flags taken from dirty & 14.
			TextBox.render(composer, ClickableKt.applyTo(sizeRole, str3, false), color, str, overrideValue2, overflow, maxLines, 0, ComposeHelpers.combineFlags(((dirty1 << 9) & 7168) | (dirty & 14), clampedValue & 57344, clampedValue) | (clampedValue & 3670016), 896, softWrap);
		}
		RecomposeScope lastOperation = composer.endRestartGroup();
		// When a scope is returned, its update block gets the resolved arguments together with the
		// original changed and defaults masks.
		if (lastOperation != null)
		{
			lastOperation.updateBlock = new ConsentItemRecompose(sizeRole, pointerInput, onSubmitInputIconEnable3, onEditComplete2, str, placeholderText3, overrideValue2, colorRes, textAlign, overflow, maxLines, changed, changed1, defaults, softWrap);
		}
	}
}
