/*
 * Adds a lookup of a member by memberNo to the generic Hibernate service, run as a criteria query
 * inside a template callback.
 */
package solnerex.rezto.service.hibernate;

import java.sql.SQLException;

import solnerex.rezto.entity.Member;
import solnerex.rezto.service.MemberService;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.stereotype.Service;

@Service("memberService")
public class MemberServiceHibernate extends AbstractServiceHibernate<Member>
        implements MemberService {

    public MemberServiceHibernate() {
        super(Member.class);
    }

    @Override
    public Member getByNo(final String no) {
        return hibernateTemplate.execute(new HibernateCallback<Member>() {
            @Override
            public Member doInHibernate(Session sn) throws HibernateException, SQLException {
                // setMaxResults(1) keeps uniqueResult from throwing when several members share a
                // number; null comes back when none matches.
                return (Member) sn.createCriteria(Member.class).add(Restrictions.eq("memberNo", no)).setMaxResults(1).uniqueResult();
            }
        });
    }
}
