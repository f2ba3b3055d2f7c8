/*
 * Contract for a login screen: login clicks and email text changes come out as Observables, and
 * the caller can enable login, clear the fields and pass in the login result.
 */
package cz.alrenex.nevdama.mvp.view;

import cz.alrenex.nevdama.mvp.view.base.IBaseView;
import cz.alrenex.nevdama.mvp.view.base.IShowProgressView;

import rx.Observable;

public interface ILoginView extends IBaseView, IShowProgressView {

    void showLoginResult(String tourId, boolean userChosen);

    Observable<Void> loginClicks();

    void setLoginEnabled(boolean enabled);

    void clearFields();

    Observable<CharSequence> emailTextChanges();
}
