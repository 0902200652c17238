/*
 * Stack of longs kept in a fixed array plus a top index; toString renders every slot, not just the
 * live ones, and wraps the slot at top in >> and <<.
 */
package app.consent;

public final class LongStack {
   public long[] values;
   public int top;

   @Override
   public final String toString() {
      StringBuilder builder = ScalarHelpers.newStringBuilder();
      builder.append("<LongStack vector:[");
      long[] items = this.values;
      int length = items.length;

      for (int i = 0; i < length; i++) {
         if (i != 0) {
            builder.append(" ");
         }

         // A top of -1 means the stack is empty, so no slot gets markers; for example values {7,
         // 9, 0} with top 1 print as <LongStack vector:[7 >>9<< 0]>.
         int topIndex = this.top;
         if (i == topIndex) {
            builder.append(">>");
         }

         builder.append(items[i]);
         if (i == topIndex) {
            builder.append("<<");
         }
      }

      String result = ComposeHelpers.appendAndBuild("]>", builder);
      Checks.checkNotNull(result);
      return result;
   }
}
