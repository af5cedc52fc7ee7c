package solnerex.rezto.entity.embed;

/**
 * Gender of a member or an employee, shown with its Indonesian label.
 */
public enum Gender {

   MAN("Laki-laki"), WOMAN("Perempuan");

   private final String label;

   private Gender(String label) {
      this.label = label;
   }

   @Override
   public String toString() {
      return label;
   }
}
