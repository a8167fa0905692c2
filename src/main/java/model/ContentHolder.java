/*
 * p_2 subclass, also an m_2, holding one mutable n_2 content reference.
 */
package model;

import Y.p_2;

import w0.m_2;

import app.clip.n_2;

public final class ContentHolder extends p_2 implements m_2 {
    public n_2 content;
}
