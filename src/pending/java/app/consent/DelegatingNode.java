/*
 * NodeBase whose two constructor arguments are both the given ShadowColorKey.
 */
package app.consent;

public final class DelegatingNode extends NodeBase {
   public DelegatingNode(ShadowColorKey shadowColorKey) {
      super(shadowColorKey, shadowColorKey);
   }
}
