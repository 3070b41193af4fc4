package com.tencent.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 聊天页面的基类：子类自己设置布局
 */
public class BaseActivity extends AppCompatActivity {
}
