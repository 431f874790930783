package com.belvatro.safe.battery;

public final class R$array
{
  /**
   * 2131099648 is 0x7F060000: type 0x06, entry 0, the only array.
   */
  public static final int choose_lock_time = 2131099648;
}
