/*
 * Two callbacks that switch the light on and off respectively.
 */
package com.ralrara.light.controler;

public interface IFlashControl {
    void openFlash();
    void closeFlash();
}
