/*
 * Holds one integer constant, click, inside a companion object.
 */
package com.melrodor.base

class DB {
    companion object{
        //点击事件
        const val click = 1
    }
}
