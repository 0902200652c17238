package app.consent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Hooks that adjust the API clients as they are built (graph bindings 79 and 80): each registered
 * customizer is given the builder, in order.
 */
public final class ClientCustomizer {
    private static final List<Consumer<HttpClientBuilder>> customizers = new CopyOnWriteArrayList<>();

    private ClientCustomizer() {
    }

    public static void register(Consumer<HttpClientBuilder> customizer) {
        customizers.add(customizer);
    }

    public static void unregister(Consumer<HttpClientBuilder> customizer) {
        customizers.remove(customizer);
    }

    public static void customize(HttpClientBuilder builder) {
        for (Consumer<HttpClientBuilder> customizer : customizers) {
            customizer.accept(builder);
        }
    }
}
