package app.consent;

import java.util.UUID;

/** Makes the client_mutation_id of a GraphQL mutation: a new random UUID on every call. */
public final class ClientMutationIdFactory {
    private ClientMutationIdFactory() {
    }

    public static UUID create() {
        return UUID.randomUUID();
    }
}
