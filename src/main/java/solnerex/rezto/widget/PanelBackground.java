package solnerex.rezto.widget;

import java.awt.Graphics;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * Panel that paints its icon stretched over its whole area, behind its children.
 */
public class PanelBackground extends JPanel {

   private ImageIcon icon;

   public void setIcon(ImageIcon icon) {
      this.icon = icon;
      repaint();
   }

   @Override
   protected void paintComponent(Graphics g) {
      super.paintComponent(g);
      if (icon != null) {
         g.drawImage(icon.getImage(), 0, 0, getWidth(), getHeight(), this);
      }
   }
}
