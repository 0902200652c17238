/*
 * A Flow that can also create a new Flow for a given context, flow mode and buffer size.
 */
package app.consent;

public interface FlowFactory<T> extends Flow<T> {
    Flow createFlow(CoroutineContextRef context, FlowMode flowMode, int bufferSize);
}
