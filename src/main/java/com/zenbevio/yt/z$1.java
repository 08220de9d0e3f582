/*
 * Stops the whole process with exit status 0 when run.
 */
package com.zenbevio.yt;

final class z$1 implements Runnable {


    @Override
    public void run() {
        System.exit(0);

    }
}
