package app.consent;

/** Inspector information of a modifier (what tools show about it) as the surfaces name it. */
public interface MutableListProvider extends Function1 {
}
