package app.consent;

/**
 * Draws the text of a prompt entity (looked up by id in the prompt's EntityRepository, provided
 * as ComponentKeys.logoStyleLocal) as one text item; a missing entity or text draws "Missing text".
 */
public final class PromptTexts {
    private PromptTexts() {
    }

    public static void render(Composer composer, int entityId, String testTag, boolean title) {
        Object presentation = CompositionLocals.read(ComponentKeys.logoStyleLocal, composer);
        String text = presentation instanceof EntityRepository ? ((EntityRepository) presentation).getText(entityId) : null;
        if (text == null) {
            text = "Missing text";
        }
        Modifier modifier = ResourceKeyProvider.testTag(Modifier.Companion, testTag);
        TextStyle style = title ? TextStyleFactory.createTextStyle(Typography.titleStyle(composer), FontWeightValues.DEFAULT, 0)
                : TextStyles.caption(composer);
        ConsentItemKt.ConsentItem(composer, modifier, style, null, null, text, null, null, 0, 0, 0, 0, 0, 0, 4088, false);
    }
}
