/*
 * Lets the presenter hand a finished yearly loan schedule to the screen.
 */
package com.fentavel.tools.ui.mime.loan;

import com.fentavel.tools.bean.LoanPeriodRecord;
import com.brarefen.common.base.IBaseView;

import java.util.List;

public interface LoanView extends IBaseView {

    void showList(List<LoanPeriodRecord> list);

}
