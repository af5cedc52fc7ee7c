/*
 * Spring bean employeeService: the generic Hibernate service bound to the Employee class, with
 * nothing overridden.
 */
package solnerex.rezto.service.hibernate;

import solnerex.rezto.entity.Employee;
import solnerex.rezto.service.EmployeeService;

import org.springframework.stereotype.Service;

@Service("employeeService")
public class EmployeeServiceHibernate extends AbstractServiceHibernate<Employee>
        implements EmployeeService {

    public EmployeeServiceHibernate() {
        super(Employee.class);
    }
}
