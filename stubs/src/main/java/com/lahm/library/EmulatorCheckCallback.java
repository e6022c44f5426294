/* Stand-in for EasyProtector 1.1.x (com.lahm.library, not served by any registry): receives what the emulator check found. */
package com.lahm.library;

public interface EmulatorCheckCallback {
    void findEmulator(String emulatorInfo);
}
