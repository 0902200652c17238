/*
 * Holds five fixed arrays of raw attribute resource ids, one per lookup group, which callers index
 * by position.
 */
package app.consent;

public abstract class AttrIds {
   public static final int[] ATTRS_PRIMARY = new int[]{16843173, 16843551, 16844359, 2130968621, 2130968881};
   public static final int[] ATTRS_SECONDARY = new int[]{2130968818, 2130968819, 2130968820, 2130968821, 2130968822, 2130968823, 2130968824, 2130968825};
   public static final int[] ATTRS_TERTIARY = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968816, 2130968826, 2130968827, 2130968828, 2130969895};
   public static final int[] ATTRS_QUATERNARY = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
   /**
    * The first id here also appears as the first entry of ATTRS_PRIMARY, so the two groups share
    * that attribute.
    */
   public static final int[] ATTRS_QUINARY = new int[]{16843173, 16844052};
}
