/*
 * Modifier element that holds a size-change callback of the type SizeChangeNode uses.
 */
package app.consent;

public final class OnSizeChangedElement extends ModifierNodeElement<SizeChangeNode> {
   public final UnaryFunction onSizeChanged;

   public OnSizeChangedElement(UnaryFunction onSizeChanged) {
      super(0);
      this.onSizeChanged = (UnaryFunction) onSizeChanged;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof OnSizeChangedElement)) {
         return false;
      } else {
         OnSizeChangedElement other = (OnSizeChangedElement) o;
         // Equality is by reference to the callback, so two elements that wrap distinct but
         // equivalent lambdas are unequal; hashCode uses the callback's own hash.
         return this.onSizeChanged == other.onSizeChanged ? true : false;
      }
   }

   @Override
   public int hashCode() {
      return this.onSizeChanged.hashCode();
   }
}
