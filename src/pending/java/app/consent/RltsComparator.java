/*
 * Holds several comparison rules in one Comparator, with kind choosing which applies. It can
 * delegate to a comparison function, or to a wrapped comparator with a key tie-break. It can also
 * compare by rank, timestamp or priority, or by two selector functions in turn. The rank and
 * priority cases break out of the switch and share the subtraction at the end.
 */
package app.consent;

import java.util.Comparator;

public final class RltsComparator implements Comparator {
   public final int kind;
   public final Object target;

   public RltsComparator(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final int compare(Object first, Object second) {
      int firstValue;
      int secondValue;
      int result;
      switch (this.kind) {
         case 0:
            // The function's result is converted with CommonUtils.toInt before being returned.
            return CommonUtils.toInt(((ComparisonFunction)this.target).invoke(first, second));
         case 1:
            result = ((Comparator)this.target).compare(first, second);
            if (result == 0) {
               // Ties from the wrapped comparator are broken by the items' keys, compared
               // null-safely.
               return NullSafeComparer.compareNullable(((KeyedItem)first).key, ((KeyedItem)second).key);
            }

            return result;
         case 2: {
            RankedItem firstItem = (RankedItem)first;
            RankedItem secondItem = (RankedItem)second;
            firstValue = firstItem.rank;
            secondValue = secondItem.rank;
            break;
         }
         case 3: {
            TimedItem firstItem = (TimedItem)first;
            TimedItem secondItem = (TimedItem)second;
            long firstTime = firstItem.getTimestamp();
            long secondTime = secondItem.getTimestamp();
            // The timestamps are compared rather than subtracted, because their difference could
            // exceed int range: 100 against 250 gives -1, equal times give 0, and anything else
            // gives 1.
            if (firstTime < secondTime) {
               return -1;
            }

            result = 1;
            if (secondTime == firstTime) {
               return 0;
            }

            return result;
         }
         case 4: {
            // Compares by the first two selectors in order.
            SelectorFunction[] selectors = (SelectorFunction[])this.target;
            int index = 0;
            do {
               SelectorFunction selector = selectors[index];
               result = NullSafeComparer.compareNullable((Comparable)selector.invoke(first), (Comparable)selector.invoke(second));
               if (result != 0) {
                  return result;
               }
            } while (++index < 2);

            return 0;
         }
         default: {
            PriorityItem firstItem = (PriorityItem)first;
            PriorityItem secondItem = (PriorityItem)second;
            firstValue = firstItem.priority;
            secondValue = secondItem.priority;
            break;
         }
      }

      // Rank or priority difference: 3 against 5 gives -2, so lower values sort first.
      result = firstValue - secondValue;
      return result;
   }
}
