/*
 * Contract for objects that draw a model with content into a composer.
 */
package app.consent;

public interface ContentRenderer {
    void renderContent(Composer composer, Object obj, Function2 function2, int i);
}
