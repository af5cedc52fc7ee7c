/*
 * Feeds employees to the shared pagination base: the item count comes from EmployeeService.count,
 * and each page from getAll with the base's first-item offset and page size.
 */
package solnerex.rezto.helper.pagination;

import java.util.List;

import solnerex.rezto.entity.Employee;
import solnerex.rezto.service.EmployeeService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EmployeePagination extends AbstractPagination<Employee> {

   @Autowired
   private EmployeeService employeeService;

   @Override
   public int getItemsCount() {
      // The Long count is narrowed to int for the base class.
      return employeeService.count().intValue();
   }

   @Override
   public List<Employee> getDataModel() {
      return employeeService.getAll(getPageFirstItem(), getPageSize());
   }
}
