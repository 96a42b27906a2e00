package com.dalnotec.parking.model.bean;

import java.io.Serializable;

/**
 * 通用返回
 */
public class BaseResponseBean implements Serializable {
}
