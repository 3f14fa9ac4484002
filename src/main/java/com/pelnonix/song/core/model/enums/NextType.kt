/*
 * Three singleton cases that carry no data, so only their identity tells them apart.
 */
package com.pelnonix.song.core.model.enums

sealed class NextType {
    object Next : NextType()
    object NextWithResurrection : NextType()
    object Default : NextType()
}
