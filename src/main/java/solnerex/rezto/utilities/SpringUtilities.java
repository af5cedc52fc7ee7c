/*
 * Holds one shared Spring XML application context, loaded from the classpath when the class is
 * first used and closed by a JVM shutdown hook; getApplicationContext returns that instance.
 */
package solnerex.rezto.utilities;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public final class SpringUtilities {

   private final static ClassPathXmlApplicationContext applicationContext = new ClassPathXmlApplicationContext("/solnerex/rezto/config/applicationContext.xml");

   static {
      applicationContext.registerShutdownHook();
   }

   public static ApplicationContext getApplicationContext() {
      return applicationContext;
   }

   private SpringUtilities() {
      /* Do nothing here */
   }
}
