package solnerex.rezto.widget;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.Timer;

/**
 * Label that shows the current date or time in its pattern, updated every second once started.
 */
public class LabelTimer extends JLabel {

   private SimpleDateFormat formatter = new SimpleDateFormat();
   private Timer timer;

   public LabelTimer() {
      timer = new Timer(1000, new ActionListener() {

         public void actionPerformed(ActionEvent evt) {
            setText(formatter.format(new Date()));
         }
      });
      timer.setInitialDelay(0);
   }

   /**
    * The pattern follows SimpleDateFormat, e.g. dd-MM-yyyy or HH:mm:ss.
    */
   public void setFormatter(String pattern) {
      formatter = new SimpleDateFormat(pattern);
   }

   public void start() {
      timer.start();
   }
}
