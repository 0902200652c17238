/*
 * Lets an object supply itself as a Params value through asParams.
 */
package app.consent;

public interface ParamsProvider {
    Params asParams();
}
