package app.consent;

/**
 * Initial value of a text input's bound state: the prompt's extra under the input's name, or the
 * empty string.
 */
public final class ValueCallback extends BaseFunction implements Function0 {
    public final String name;
    public final int kind;
    public final EntityRepository repository;

    public ValueCallback(String name, int kind, EntityRepository repository) {
        super(0);
        this.name = name;
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public Object invoke() {
        String text = this.repository.extras != null ? this.repository.extras.get(this.name) : null;
        return new StringValue(text != null ? text : "");
    }
}
