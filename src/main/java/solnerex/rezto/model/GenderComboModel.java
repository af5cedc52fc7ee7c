/*
 * Combo box model preloaded with the two Gender values, MAN first and WOMAN second.
 */
package solnerex.rezto.model;

import javax.swing.DefaultComboBoxModel;

import solnerex.rezto.entity.embed.Gender;

public class GenderComboModel extends DefaultComboBoxModel {

   public GenderComboModel() {
      addElement(Gender.MAN);
      addElement(Gender.WOMAN);
   }
}
