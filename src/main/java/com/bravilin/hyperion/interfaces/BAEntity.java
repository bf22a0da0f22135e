package com.bravilin.hyperion.interfaces;

/**
 * 定义Bean标识接口
 */
public interface BAEntity {

}
