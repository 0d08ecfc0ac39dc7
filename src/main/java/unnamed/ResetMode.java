package unnamed;

/**
 * Two reset modes, kept in declaration order.
 */
public enum ResetMode {
   Reset,
   Keep;

   /**
    * Built once from values() and shared by every caller.
    */
   private static final ItemList entries = EnumEntriesFactory.enumEntries(values());

   public static ItemList getEntries() {
      return entries;
   }
}
