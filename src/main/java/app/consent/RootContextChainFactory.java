package app.consent;

import com.facebook.common.callercontext.ContextChain;

/** Default of the ContextChain local: the root chain, which no provider has extended. */
public final class RootContextChainFactory implements Function0<ContextChain> {
    public static final RootContextChainFactory INSTANCE = new RootContextChainFactory();

    private RootContextChainFactory() {
    }

    @Override
    public ContextChain invoke() {
        return new ContextChain(null, "root", "root", null);
    }
}
