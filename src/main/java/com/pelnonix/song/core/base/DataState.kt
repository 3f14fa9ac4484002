package com.pelnonix.song.core.base

/**
 * 数据 State 基类
 *
 */
interface DataState
