/*
 * Binds a ContactsFragment to its view through a new binding object that unbind later reverses.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public final class ContactsFragment_ViewBinder {
  public Unbinder bind(ContactsFragment target, View source) {
    return new ContactsFragment_ViewBinding<>(target, source);
  }
}
