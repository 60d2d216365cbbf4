/*
 * Holds app-wide static strings that any class can read or replace: the channel name and the
 * Chinese texts shown as the user terms and the privacy policy.
 */
package com.renrovan.onioncoolbox.common;

import com.viterbi.common.base.VTBApplication;

public class App extends VTBApplication {
    /** 渠道名 */
    public static String channelType = "official";
    /** 用户协议 */
    public static String appTerms = "本应用提供图片、视频、音频与文档的浏览、压缩和删除，图片与PDF互转，以及放大镜、手电筒、指南针等工具。使用本应用即表示您同意按上述功能正常使用本应用。";
    /** 隐私政策 */
    public static String appPrivacy = "本应用只在本机读取您选择的文件，使用相机与传感器完成放大镜、手电筒和指南针功能，不收集、不上传您的个人信息。";
}
