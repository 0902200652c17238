/*
 * Holds many sort rules in one Comparator, with kind choosing which applies. Most kinds compare a
 * single key null-safely. Others compare by order or position with a tie-break, by span width,
 * byte arrays, JSON names, or two string orderings. Cases 1 and 2 break out of the switch on a tie
 * and finish with the shared comparison at the end, while every other case returns directly.
 */
package app.consent;

import java.util.Comparator;
import java.util.Map;

import org.json.JSONObject;

public final class SortComparators implements Comparator {
   public final int kind;

   public SortComparators(int kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object first, Object second) {
      int result;
      int firstHash;
      int secondHash;
      Comparable firstKey;
      Comparable secondKey;
      switch (this.kind) {
         case 0: {
            SortEntry firstEntry = (SortEntry)first;
            SortEntry secondEntry = (SortEntry)second;
            return Checks.compare(firstEntry.sortKey, secondEntry.sortKey);
         }
         case 1: {
            FocusEvent firstEvent = (FocusEvent)first;
            FocusEvent secondEvent = (FocusEvent)second;
            // Events with equal order fall back to their hashCode values, compared at the end of
            // the method.
            result = Checks.compare(firstEvent.order, secondEvent.order);
            if (result == 0) {
               firstHash = firstEvent.hashCode();
               secondHash = secondEvent.hashCode();
               break;
            }

            return result;
         }
         case 2: {
            FocusEvent firstEvent = (FocusEvent)first;
            FocusEvent secondEvent = (FocusEvent)second;
            LayoutMetrics firstMetrics = firstEvent.node.metrics;
            float firstPosition = firstMetrics.position;
            LayoutMetrics secondMetrics = secondEvent.node.metrics;
            float secondPosition = secondMetrics.position;
            // Equal positions fall back to the layout index, compared at the end of the method.
            if (firstPosition == secondPosition) {
               firstHash = firstMetrics.index;
               secondHash = secondMetrics.index;
               break;
            }

            return Float.compare(firstPosition, secondPosition);
         }
         case 3:
         case 4:
            firstKey = ((TextRange)first).value;
            secondKey = ((TextRange)second).value;
            return NullSafeComparer.compareNullable(firstKey, secondKey);
         case 5: {
            ValuePair firstPair = (ValuePair)first;
            ValuePair secondPair = (ValuePair)second;
            // Sorts by span width, second minus first: pairs (2,5) and (1,3) give 3 - 2 = 1, so
            // the wider span comes after.
            return CommonUtils.toInt(firstPair.second) - CommonUtils.toInt(firstPair.first) - (CommonUtils.toInt(secondPair.second) - CommonUtils.toInt(secondPair.first));
         }
         case 6: {
            byte[] firstBytes = (byte[])first;
            byte[] secondBytes = (byte[])second;
            int firstLength = firstBytes.length;
            int secondLength = secondBytes.length;
            // Shorter arrays sort first; only equal lengths are compared byte by byte, and bytes
            // are signed, so 0x80 (-128) sorts before 0x01.
            result = firstLength - secondLength;
            if (firstLength == secondLength) {
               result = 0;
               for (int index = 0; index < firstLength; index++) {
                  byte firstByte = firstBytes[index];
                  byte secondByte = secondBytes[index];
                  if (firstByte != secondByte) {
                     return firstByte - secondByte;
                  }
               }
            }

            return result;
         }
         case 7:
         case 8:
            firstKey = (Integer)((Map.Entry)first).getKey();
            secondKey = (Integer)((Map.Entry)second).getKey();
            return NullSafeComparer.compareNullable(firstKey, secondKey);
         case 9:
            firstKey = ((ValueItem)first).key;
            secondKey = ((ValueItem)second).key;
            return NullSafeComparer.compareNullable(firstKey, secondKey);
         case 10:
            firstKey = ((HolderItem)first).key;
            secondKey = ((HolderItem)second).key;
            return NullSafeComparer.compareNullable(firstKey, secondKey);
         case 11: {
            JSONObject firstObject = (JSONObject)first;
            JSONObject secondObject = (JSONObject)second;

            try {
               // Names are split on ':' and compared by the first part, then the second. A missing
               // name, or tied first parts where a name has no ':', ends in the catch, which logs
               // the error and treats the pair as equal.
               String[] firstParts = firstObject.getString("name").split(":");
               String[] secondParts = secondObject.getString("name").split(":");
               result = firstParts[0].compareTo(secondParts[0]);
               if (result == 0) {
                  return firstParts[1].compareTo(secondParts[1]);
               }

               return result;
            } catch (Exception e) {
               AppLog.error("DebugOutputUtil", "sortJsonArray: exception while sorting json", e);
               return 0;
            }
         }
         case 12:
            firstKey = ((KeyHolder)first).key;
            secondKey = ((KeyHolder)second).key;
            return NullSafeComparer.compareNullable(firstKey, secondKey);
         case 13: {
            // Compares from the fifth character on, then by length.
            String firstText = (String)first;
            String secondText = (String)second;
            int firstLength = firstText.length();
            int secondLength = secondText.length();
            int minLength = Math.min(firstLength, secondLength);
            // Starting at index 4 skips the first four characters. For example, "abcdX" against
            // "wxyzA" compares 'X' with 'A' and returns 1, and strings of four or fewer characters
            // compare by length alone.
            int index = 4;
            while (index < minLength) {
               char firstChar = firstText.charAt(index);
               char secondChar = secondText.charAt(index);
               if (firstChar == secondChar) {
                  index++;
                  continue;
               }

               if (firstChar < secondChar) {
                  return -1;
               }

               return 1;
            }

            if (firstLength == secondLength) {
               return 0;
            } else if (firstLength < secondLength) {
               return -1;
            } else {
               return 1;
            }
         }
         case 14:
            return ((String)first).compareTo((String)second);
         default:
            // Any unlisted kind reports every pair as equal.
            return 0;
      }

      // Reached only from cases 1 and 2 after a tie.
      return Checks.compare(firstHash, secondHash);
   }
}
