/*
 * Modifier element for nested scrolling that pairs a scroll connection with a dispatcher; equality
 * and hashing both cover the two fields.
 */
package app.consent;

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;
import androidx.compose.ui.input.nestedscroll.NestedScrollNode;

public final class NestedScrollModifierElement extends ModifierNodeElement<NestedScrollNode> {
   public final ScrollConnection connection;
   public final NestedScrollDispatcher dispatcher;

   public NestedScrollModifierElement(ScrollConnection connection, NestedScrollDispatcher dispatcher) {
      super(0);
      this.connection = connection;
      this.dispatcher = dispatcher;
   }

   @Override
   public boolean equals(Object o) {
      if (o instanceof NestedScrollModifierElement) {
         NestedScrollModifierElement other = (NestedScrollModifierElement) o;
         // connection is compared with areEqual, while dispatcher goes through areEqualRef. The
         // hash is the connection's 31-multiplied hash plus the dispatcher's hash.
         if (Checks.areEqual(other.connection, this.connection)) {
            return Checks.areEqualRef(other.dispatcher, this.dispatcher);
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      return CommonUtils.hashTimes31(this.connection) + ComposerChecks.objectHash(this.dispatcher);
   }
}
