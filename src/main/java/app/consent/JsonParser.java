package app.consent;

/** JSON text read as plain values; a parser instance names the token it stands at. */
public class JsonParser {
    /** The name of the current token, or null before the first one. */
    protected String currentToken;

    /** Objects as maps, arrays as lists (see ExtrasParser.parseJson). */
    public static Object parse(String json) {
        return ExtrasParser.parseJson(json);
    }

    public String currentTokenName() {
        return this.currentToken;
    }
}
