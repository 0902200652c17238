/*
 * An abstract subclass of BaseComponent that adds no members of its own.
 */
package app.consent;

public abstract class AbstractBase extends BaseComponent {
}
