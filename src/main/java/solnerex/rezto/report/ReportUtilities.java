/*
 * Locates the compiled report templates bundled on the classpath, with one static accessor per
 * report: order payment, bill, special and delivery slips, and income and expense reports by day,
 * month and year. Each call opens a new stream, which the caller must close.
 */
package solnerex.rezto.report;

import java.io.InputStream;

public final class ReportUtilities {
   
   /**
    * The leading slash makes Class.getResourceAsStream resolve from the classpath root, not from
    * this class's package. The trailing slash is needed because file names are appended directly.
    */
   private static final String DEFAULT_RESOURCE = "/solnerex/rezto/report/resource/";
   
   /**
    * getResourceAsStream returns null rather than throwing when the file is not packaged, so
    * callers must check the result before filling a report.
    */
   public static InputStream getPayment() {
      return ReportUtilities.class
            .getResourceAsStream(DEFAULT_RESOURCE + "rezto-order-payment.jasper");
   }
   
   public static InputStream getBill() {
      return ReportUtilities.class
            .getResourceAsStream(DEFAULT_RESOURCE + "rezto-order-bill.jasper");
   }
   
   public static InputStream getSpecial() {
      return ReportUtilities.class
            .getResourceAsStream(DEFAULT_RESOURCE + "rezto-order-special.jasper");
   }
   
   public static InputStream getDelivery() {
      return ReportUtilities.class
            .getResourceAsStream(DEFAULT_RESOURCE + "rezto-order-delivery.jasper");
   }
   
   public static InputStream getIncomeDay() {
      return ReportUtilities.class
            .getResourceAsStream(DEFAULT_RESOURCE + "rezto-income-report-day.jasper");
   }
   
   public static InputStream getIncomeMonth() {
      return ReportUtilities.class
            .getResourceAsStream(DEFAULT_RESOURCE + "rezto-income-report-month.jasper");
   }
   
   public static InputStream getIncomeYear() {
      return ReportUtilities.class
            .getResourceAsStream(DEFAULT_RESOURCE + "rezto-income-report-year.jasper");
   }
   
   public static InputStream getExpenseDay() {
      return ReportUtilities.class
            .getResourceAsStream(DEFAULT_RESOURCE + "rezto-expense-report-day.jasper");
   }
   
   public static InputStream getExpenseMonth() {
      return ReportUtilities.class
            .getResourceAsStream(DEFAULT_RESOURCE + "rezto-expense-report-month.jasper");
   }
   
   public static InputStream getExpenseYear() {
      return ReportUtilities.class
            .getResourceAsStream(DEFAULT_RESOURCE + "rezto-expense-report-year.jasper");
   }
   
   /**
    * The private constructor keeps this holder of static methods from being instantiated.
    */
   private ReportUtilities() {
      
   }
}
