package app.consent;

/** What fills a shape: a solid colour or a shader. */
public abstract class Brush {
    protected Brush() {
    }
}
