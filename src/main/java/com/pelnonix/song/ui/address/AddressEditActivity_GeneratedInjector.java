/*
 * Declares the one hook through which a component fills an AddressEditActivity's injected fields.
 */
package com.pelnonix.song.ui.address;

public interface AddressEditActivity_GeneratedInjector {
  void injectAddressEditActivity(AddressEditActivity addressEditActivity);
}
