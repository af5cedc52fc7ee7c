package solnerex.rezto.view;

import javax.swing.JPanel;

/**
 * Place of the statistics screen. Application only builds it and gives it a layout; no button
 * shows it, so it holds nothing yet.
 */
public class StatisticView extends JPanel {
}
