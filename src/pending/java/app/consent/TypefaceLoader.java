/*
 * Pairs an async typeface cache with a coroutine scope whose context joins a shared exception
 * handler, the default dispatcher and a context supplied by the caller.
 */
package app.consent;

import androidx.compose.ui.text.font.AsyncTypefaceCache;
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter$special$$inlined$CoroutineExceptionHandler$1;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class TypefaceLoader {
    public static final CoroutineExceptionHandler exceptionHandler = new FontListFontFamilyTypefaceAdapter$special$$inlined$CoroutineExceptionHandler$1(CoroutineExceptionHandler.Key);
    public final AsyncTypefaceCache typefaceCache;
    public Animation scope;

    public TypefaceLoader(AsyncTypefaceCache asyncTypefaceCache, CoroutineContextRef coroutineContextRef) {
        this.typefaceCache = asyncTypefaceCache;
        // The caller's context is added after the handler and default dispatcher, so under
        // coroutine context rules its elements override any with the same key; the scope element
        // wrapping its holder is added last.
        CoroutineContextRef scopeContext = exceptionHandler.plus(DispatcherProvider.DEFAULT).plus(coroutineContextRef);
        ContextHolder contextHolder = CoroutineContextRef.holderOf(coroutineContextRef);
        this.scope = ScopeFactory.create(scopeContext.plus(new ScopeElement(contextHolder)));
    }

    public TypefaceLoader() {
        // With a fresh cache and the empty context, the scope keeps only the handler, default
        // dispatcher and scope element.
        this(new AsyncTypefaceCache(), EmptyContext2.INSTANCE);
    }
}
