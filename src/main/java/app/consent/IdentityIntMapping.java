/*
 * IntMapper whose forward and inverse mappings both return the index unchanged.
 */
package app.consent;

public final class IdentityIntMapping implements IntMapper {
   @Override
   public final int mapInverse(int idx) {
      return idx;
   }

   @Override
   public final int mapForward(int idx) {
      return idx;
   }
}
