/*
 * Stand-in for the native library libjniinterface, which is not in the tree and can't be had.
 * It holds only the methods the app calls. The signature check it stands for stays in force:
 * getMyParam13 always refuses, and getMyParam2 decodes nothing (it hands its input back).
 */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_com_belvatro_safe_battery_JniInterface_getMyParam2(JNIEnv *env, jclass cls, jstring param)
{
    return param;
}

JNIEXPORT jboolean JNICALL Java_com_belvatro_safe_battery_JniInterface_getMyParam13(JNIEnv *env, jclass cls, jstring param)
{
    return JNI_FALSE;
}
