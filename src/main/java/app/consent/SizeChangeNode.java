/*
 * Forwards a size report to onSizeChanged only when it differs from the last size recorded.
 */
package app.consent;

public final class SizeChangeNode extends FocusState2 implements LayoutObserver {
   public long lastSize;
   public UnaryFunction onSizeChanged;

   @Override
   public final void onGlobalLayout(Color2 coordinates) {
   }

   @Override
   public final void updateSize(long size) {
      // lastSize starts at 0, so a first report of 0 is not forwarded. It is updated after the
      // callback, so a callback that throws leaves it unchanged.
      if (lastSize != size) {
         onSizeChanged.invoke(new Size2(size));
         lastSize = size;
      }

   }
}
