/*
 * Narrows the shared service contract to Employee entities, adding no operations.
 */
package solnerex.rezto.service;

import solnerex.rezto.entity.Employee;

public interface EmployeeService extends AbstractService<Employee> {
}
