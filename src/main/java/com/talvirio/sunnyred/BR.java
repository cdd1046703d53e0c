package com.talvirio.sunnyred;

/**
 * Ids of the bindable names the layouts use. The layouts declare no variables, so the only id is
 * {@code _all} (0), which stands for "every property".
 */
public class BR {
  /**
   * Any new variable id must differ from 0, which is reserved for this.
   */
  public static final int _all = 0;
}
